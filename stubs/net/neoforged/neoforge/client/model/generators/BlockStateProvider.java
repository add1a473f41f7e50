// Stand-in for NeoForge's BlockStateProvider.
package net.neoforged.neoforge.client.model.generators;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final ItemModelProvider models;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.models = new ItemModelProvider(output, modid, exFileHelper) {
            @Override
            protected void registerModels() { registerStatesAndModels(); }
        };
    }

    protected abstract void registerStatesAndModels();

    public ModelFile cubeAll(Block block) { return models.model("block", BuiltInRegistries.BLOCK.getKey(block), "minecraft:block/cube_all", "all"); }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        models.output.save("assets", "blockstates", id, Map.of("variants", Map.of("", Map.of("model", model.location()))));
        models.model("item", id, model.location(), null);
    }

    @Override
    public void run() { models.run(); }
}
