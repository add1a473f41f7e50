// Stand-in for NeoForge's DeferredHolder: looks its value up once the host has filled the registry.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    private final ResourceLocation id;

    protected DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        this.registryKey = registryKey;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // The value is looked up in the registry on every call, while NeoForge's holder binds once
        // and keeps the bound value.
        R value = BuiltInRegistries.get(registryKey).get(id);
        if (value == null) {
            throw new NullPointerException("Trying to access unbound value: " + id);
        }
        return (T) value;
    }

    @Override
    public R value() { return get(); }

    @Override
    public boolean is(TagKey<R> tag) { return BuiltInRegistries.get(registryKey).wrapAsHolder(get()).is(tag); }
}
