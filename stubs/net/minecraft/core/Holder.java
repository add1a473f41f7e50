// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();

    boolean is(TagKey<T> tag);

    static <T> Holder<T> direct(T value) { return new Direct<>(value); }

    record Direct<T>(T value) implements Holder<T> {
        @Override
        public boolean is(TagKey<T> tag) { return false; }
    }

    record Reference<T>(Registry<T> registry, T value) implements Holder<T> {
        @Override
        public boolean is(TagKey<T> tag) {
            for (Holder<T> holder : registry.getTagOrEmpty(tag)) {
                if (holder.value() == value) {
                    return true;
                }
            }
            return false;
        }
    }
}
