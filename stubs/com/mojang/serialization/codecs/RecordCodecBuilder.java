// Stand-in for Mojang's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.*;

import java.util.function.*;

public record RecordCodecBuilder<O, F>(Function<JsonObject, F> decoder, BiConsumer<O, JsonObject> encoder) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }
    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return mapCodec(builder).codec(); }
    public MapCodec<O> apply(Instance<O> instance, Function<F, O> function) { return new MapCodec<>(decoder.andThen(function), encoder); }

    public static final class Instance<O> {
        /**
         * Only one- and two-field groups exist here, unlike Mojang's builder, whose group takes up
         * to sixteen fields.
         */
        public <T1> RecordCodecBuilder<O, T1> group(RecordCodecBuilder<O, T1> f1) { return f1; }

        public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2) {
            return (instance, function) -> new MapCodec<>(object -> function.apply(f1.decoder.apply(object), f2.decoder.apply(object)),
                    f1.encoder.andThen(f2.encoder));
        }
    }

    public interface P2<O, T1, T2> {
        MapCodec<O> apply(Instance<O> instance, BiFunction<T1, T2, O> function);
    }
}
