// Stand-in for Mojang's MapCodec.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.*;

/**
 * Reads and writes a Gson JsonObject directly and throws on failure, unlike Mojang's MapCodec,
 * which reports errors in a DataResult.
 */
public record MapCodec<A>(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) {
    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>(object -> value.get(), (unused, into) -> {});
    }

    static <T> T as(Class<T> type, JsonElement json, String kind, Predicate<T> test) {
        if (type.isInstance(json) && test.test(type.cast(json))) {
            return type.cast(json);
        }
        throw new JsonParseException("Not " + kind + ": " + json);
    }

    public Codec<A> codec() {
        return Codec.of(value -> {
            var out = new JsonObject();
            encoder.accept(value, out);
            return out;
        }, json -> decoder.apply(as(JsonObject.class, json, "an object", object -> true)));
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(decoder, (value, into) -> encoder.accept(getter.apply(value), into));
    }
}
