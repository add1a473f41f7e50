// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import com.mojang.serialization.Codec;

import java.util.Set;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    T get(ResourceLocation id);

    ResourceLocation getKey(T value);

    Set<ResourceLocation> keySet();

    Holder<T> wrapAsHolder(T value);

    Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag);

    default Codec<T> byNameCodec() {
        // Unknown ids and unregistered values throw here, where Minecraft's codec returns error
        // results instead.
        return ResourceLocation.CODEC.xmap(id -> {
            T value = get(id);
            if (value == null) {
                throw new com.google.gson.JsonParseException("Unknown registry key in " + key().location() + ": " + id);
            }
            return value;
        }, value -> {
            ResourceLocation id = getKey(value);
            if (id == null) {
                throw new IllegalStateException("Unregistered value in " + key().location() + ": " + value);
            }
            return id;
        });
    }

    static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        ((MappedRegistry<V>) registry).register(id, value);
        return value;
    }
}
