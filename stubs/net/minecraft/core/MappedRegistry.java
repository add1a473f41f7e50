// Stand-in for Minecraft's MappedRegistry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, List<Holder<T>>> tags = new HashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    /**
     * Re-registering an id or value overwrites it silently here; Minecraft's MappedRegistry throws
     * on duplicate keys and once frozen.
     */
    public void register(ResourceLocation id, T value) {
        byId.put(id, value);
        byValue.put(value, id);
    }

    /** Replaces the tag contents with the values the host read from the tag files. */
    public void bindTags(Map<TagKey<T>, List<T>> contents) {
        tags.clear();
        contents.forEach((tag, values) -> tags.put(tag, values.stream().map(this::wrapAsHolder).toList()));
    }

    @Override
    public ResourceKey<? extends Registry<T>> key() { return key; }

    @Override
    public T get(ResourceLocation id) { return id == null ? null : byId.get(id); }

    @Override
    public ResourceLocation getKey(T value) { return byValue.get(value); }

    @Override
    public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }

    @Override
    public Holder<T> wrapAsHolder(T value) { return byValue.containsKey(value) ? new Holder.Reference<>(this, value) : Holder.direct(value); }

    @Override
    public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) { return tags.getOrDefault(tag, List.of()); }

    @Override
    public Iterator<T> iterator() { return new ArrayList<>(byId.values()).iterator(); }
}
