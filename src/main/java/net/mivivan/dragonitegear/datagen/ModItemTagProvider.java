/*
 * Writes item tag JSON during data generation. It puts the mod's materials into a mod-defined tag
 * and its tools, armor and ranged weapons into vanilla item tags. The base provider calls addTags
 * after the registry lookup future and the block tag lookup future complete. The block tag future
 * would let item tags copy block tags, though none are copied here. Vanilla systems such as
 * enchanting read these tags, so an item left out of a tag loses the behavior tied to it.
 */
package net.mivivan.dragonitegear.datagen;

import java.util.concurrent.CompletableFuture;

import net.mivivan.dragonitegear.item.ModItems;
import net.mivivan.dragonitegear.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModItemTagProvider extends ItemTagsProvider {
    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        // The blockTags future is passed through to the base class, which needs it before item
        // tags are built.
        super(output, lookupProvider, blockTags, "dragonitegear", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Collects the four material items into the mod's own tag. What the tag does depends on
        // the code that reads ModTags.Items.TRANSFORMABLE_ITEMS.
        tag(ModTags.Items.TRANSFORMABLE_ITEMS)
                .add(ModItems.RAW_DRAGONITE.get())
                .add(ModItems.DRAGONITE_INGOT.get())
                .add(ModItems.DRAGONITE_INFUSED_INGOT.get())
                .add(ModItems.STORM_BREATH.get())
        ;

        // Both sword sizes from each tier join the vanilla sword tag, so they accept the same
        // enchantments as vanilla swords.
        tag(ItemTags.SWORDS)
            .add(ModItems.DRAGONITE_SWORD.get())
            .add(ModItems.DRAGONITE_GREATSWORD.get())
            .add(ModItems.STORMFORGED_SWORD.get())
            .add(ModItems.STORMFORGED_GREATSWORD.get());

        tag(ItemTags.AXES)
            .add(ModItems.DRAGONITE_AXE.get())
            .add(ModItems.STORMFORGED_AXE.get());

        tag(ItemTags.PICKAXES)
            .add(ModItems.DRAGONITE_PICKAXE.get())
            .add(ModItems.STORMFORGED_PICKAXE.get());

        tag(ItemTags.SHOVELS)
            .add(ModItems.DRAGONITE_SHOVEL.get())
            .add(ModItems.STORMFORGED_SHOVEL.get());

        tag(ItemTags.HOES)
            .add(ModItems.DRAGONITE_HOE.get())
            .add(ModItems.STORMFORGED_HOE.get());

        // Each armor piece goes only into the tag for its own slot, which decides the
        // slot-specific armor enchantments it can take.
        tag(ItemTags.HEAD_ARMOR)
            .add(ModItems.DRAGONITE_HELMET.get());

        tag(ItemTags.CHEST_ARMOR)
            .add(ModItems.DRAGONITE_CHESTPLATE.get());

        tag(ItemTags.LEG_ARMOR)
            .add(ModItems.DRAGONITE_LEGGINGS.get());

        tag(ItemTags.FOOT_ARMOR)
            .add(ModItems.DRAGONITE_BOOTS.get());

        // Both bows join this tag, which is how they can take bow enchantments.
        tag(ItemTags.BOW_ENCHANTABLE)
            .add(ModItems.DRAGONITE_BOW.get())
            .add(ModItems.STORMFORGED_BOW.get());

        // Bows and staves are given an explicit durability in ModItems. This tag lets them take
        // durability enchantments such as Unbreaking and Mending.
        tag(ItemTags.DURABILITY_ENCHANTABLE)
            .add(ModItems.DRAGONITE_BOW.get())
            .add(ModItems.STORMFORGED_BOW.get())
            .add(ModItems.DRAGONITE_STAFF.get())
            .add(ModItems.STORMFORGED_STAFF.get());

    }
}
