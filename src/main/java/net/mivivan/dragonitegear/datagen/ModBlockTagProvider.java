/*
 * Writes block tag JSON for the mod namespace during data generation. The base provider calls
 * addTags once the registry lookup future completes, and each tag() call adds the mod's blocks to
 * a vanilla block tag.
 */
package net.mivivan.dragonitegear.datagen;

import java.util.concurrent.CompletableFuture;

import net.mivivan.dragonitegear.block.ModBlocks;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagProvider extends BlockTagsProvider {
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "dragonitegear", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Both the ore and the forge join the pickaxe tag, so pickaxes break them at tool speed.
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModBlocks.DRAGONITE_ORE.get())
                .add(ModBlocks.DRAGONITE_FORGE.get());

        // Only the ore is put in the diamond-tier tag. The forge gets no tier tag, so no minimum
        // tool level is set for it here.
        tag(BlockTags.NEEDS_DIAMOND_TOOL)
                .add(ModBlocks.DRAGONITE_ORE.get());
    }
}
