/*
 * Generates flat item model JSON for the mod's four plain material items when the base provider
 * calls registerModels during data generation.
 */
package net.mivivan.dragonitegear.datagen;

import net.mivivan.dragonitegear.item.ModItems;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "dragonitegear", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // basicItem builds a generated model whose layer0 texture is item/<registry path>, so each
        // listed item needs a texture file with that name.
        basicItem(ModItems.RAW_DRAGONITE.get());
        basicItem(ModItems.DRAGONITE_INGOT.get());
        basicItem(ModItems.DRAGONITE_INFUSED_INGOT.get());
        basicItem(ModItems.STORM_BREATH.get());
    }
}
