// Stand-in for Minecraft's ItemTagsProvider, with NeoForge's constructor; waits for the block tags.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
            CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId, ExistingFileHelper existingFileHelper) {
        // Ignores modId and existingFileHelper, and waits for the block tags but offers no copy
        // method.
        super(output, BuiltInRegistries.ITEM, lookupProvider.thenCombine(blockTags, (provider, blocks) -> provider));
    }
}
