// Stand-in for Minecraft's TagsProvider, merged with IntrinsicHolderTagsProvider.
package net.minecraft.data.tags;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final Registry<T> registry;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();
    private final Map<TagKey<T>, List<String>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, Registry<T> registry, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = output;
        this.registry = registry;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) { return new TagAppender<>(registry, builders.computeIfAbsent(tag, key -> new ArrayList<>())); }

    @Override
    public void run() {
        // Blocks on the lookup future, where Minecraft's provider chains futures instead of
        // waiting.
        addTags(lookupProvider.join());
        contents.complete(builders::containsKey);
        builders.forEach((tag, values) -> output.save("data", "tags/" + registry.key().location().getPath(), tag.location(), Map.of("values", values)));
    }

    public CompletableFuture<TagLookup<T>> contentsGetter() { return contents; }

    public interface TagLookup<T> {
        boolean contains(TagKey<T> tag);
    }

    /**
     * Only single values can be added, while Minecraft's appender also takes tags and optional
     * entries.
     */
    public record TagAppender<T>(Registry<T> registry, List<String> values) {
        public TagAppender<T> add(T value) {
            values.add(registry.getKey(value).toString());
            return this;
        }
    }
}
