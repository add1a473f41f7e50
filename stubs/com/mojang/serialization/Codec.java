// Stand-in for Mojang's Codec (JSON only).
package com.mojang.serialization;

import com.google.gson.*;

import java.util.*;
import java.util.function.Function;

public interface Codec<A> {
    Codec<String> STRING = of(JsonPrimitive::new, json -> MapCodec.as(JsonPrimitive.class, json, "a string", JsonPrimitive::isString).getAsString());
    Codec<Integer> INT = of(JsonPrimitive::new, json -> MapCodec.as(JsonPrimitive.class, json, "an int",
            number -> number.isNumber() && number.getAsInt() == number.getAsDouble()).getAsInt());
    Codec<Float> FLOAT = of(JsonPrimitive::new, json -> MapCodec.as(JsonPrimitive.class, json, "a float", JsonPrimitive::isNumber).getAsFloat());

    /**
     * Works on Gson elements and throws on bad input here; Mojang's Codec decodes through
     * DynamicOps and reports failures in a DataResult.
     */
    A decode(JsonElement json);

    JsonElement encode(A value);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            public A decode(JsonElement json) { return decoder.apply(json); }
            public JsonElement encode(A value) { return encoder.apply(value); }
        };
    }

    default Codec<List<A>> listOf() {
        return of(list -> list.stream().map(this::encode).collect(JsonArray::new, JsonArray::add, JsonArray::addAll),
                json -> MapCodec.as(JsonArray.class, json, "a list", array -> true).asList().stream().map(this::decode).toList());
    }

    default MapCodec<A> fieldOf(String name) { return optionalFieldOf(name, null); }

    // A null default (fieldOf) means required.
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return new MapCodec<>(object -> {
            var json = object.get(name);
            if (json == null || json.isJsonNull()) {
                return Optional.ofNullable(defaultValue).orElseThrow(() -> new JsonParseException("No key " + name + " in " + object));
            }
            return decode(json);
        }, (value, into) -> Optional.ofNullable(value).ifPresent(present -> into.add(name, encode(present))));
    }

    default <S> Codec<S> xmap(Function<A, S> to, Function<S, A> from) { return of(from.andThen(this::encode), to.compose(this::decode)); }
    default <E> Codec<E> dispatch(Function<E, A> type, Function<A, MapCodec<? extends E>> codec) { return dispatch("type", type, codec); }

    @SuppressWarnings("unchecked")
    default <E> Codec<E> dispatch(String typeKey, Function<E, A> type, Function<A, MapCodec<? extends E>> codec) {
        var key = fieldOf(typeKey);
        return new MapCodec<E>(object -> codec.apply(key.decoder().apply(object)).decoder().apply(object), (value, into) -> {
            key.encoder().accept(type.apply(value), into);
            ((MapCodec<E>) codec.apply(type.apply(value))).encoder().accept(value, into);
        }).codec();
    }
}
