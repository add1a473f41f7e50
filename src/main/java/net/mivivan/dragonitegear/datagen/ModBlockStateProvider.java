/*
 * Generates the blockstate, block model and item model JSON for the mod's blocks during data
 * generation. The base provider calls registerStatesAndModels, which sends the ore through
 * blockWithItem to pair a single-texture cube with a matching item model.
 */
package net.mivivan.dragonitegear.datagen;

import net.mivivan.dragonitegear.block.ModBlocks;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "dragonitegear", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(ModBlocks.DRAGONITE_ORE);
    }

    private void blockWithItem(DeferredBlock<Block> blockRegistryObject) {
        // get() resolves the deferred block, so this only works once blocks are registered.
        // cubeAll puts one texture, named after the block's registry path, on all six faces.
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }
}
