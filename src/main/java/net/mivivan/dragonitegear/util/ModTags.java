/*
 * Builds tag keys in the dragonitegear namespace for blocks and items. A key only names a tag, and
 * the tag's entries come from tag data files.
 */
package net.mivivan.dragonitegear.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Blocks {
        /**
         * Blocks the Dragonite and Stormforged tools cannot harvest; both hold what netherite cannot.
         */
        public static final TagKey<Block> INCORRECT_FOR_DRAGONITE_TOOL = createTag("incorrect_for_dragonite_tool");
        public static final TagKey<Block> INCORRECT_FOR_STORMFORGED_TOOL = createTag("incorrect_for_stormforged_tool");

        /**
         * Places the name under the mod's namespace; for example, incorrect_for_dragonite_tool
         * becomes dragonitegear:incorrect_for_dragonite_tool in the block registry.
         */
        private static TagKey<Block> createTag(String name) {
            return TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("dragonitegear", name));
        }
    }

    public static class Items {
        public static final TagKey<Item> TRANSFORMABLE_ITEMS = createTag("transformable_items");

        /**
         * Items whose tooltip name line TooltipHandler shows in bold gold.
         */
        public static final TagKey<Item> LEGENDARY_ITEMS = createTag("legendary_items");

        /**
         * Uses the same naming as Blocks.createTag but keys into the item registry, so an item tag
         * and a block tag may share a name.
         */
        private static TagKey<Item> createTag(String name) {
            return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("dragonitegear", name));
        }
    }
}
