/*
 * Boots the mod once into a shared world and checks what booting leaves behind. It checks the ids
 * in each registry it names, that the common config file exists and holds its default, and that
 * the creative tab shows its entries in a fixed order with its icon and title. Both tests only
 * read state that booting fills, so they do not depend on running in any order.
 */
package net.mivivan.dragonitegear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import net.mivivan.dragonitegear.item.ModCreativeModeTabs;
import net.mivivan.dragonitegear.item.ModItems;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadTest {
    /**
     * Built when the class loads, so the game is booted and the registries filled before either
     * test runs; the tab test reads no field of it but still relies on that boot.
     */
    private static final TestWorld WORLD = new TestWorld();

    /**
     * Comparing the string form checks the ids and their order in one go, so the expected strings
     * assume the key set lists ids in registration order.
     */
    private static String ids(Registry<?> registry) {
        return registry.keySet().toString();
    }

    @Test
    void bootFillsEveryRegisterAndTheCommonConfig() {
        // 27 is the 26 tab entries checked below plus the projectile item, which is the tab's icon
        // but not one of its entries.
        assertEquals(27, BuiltInRegistries.ITEM.keySet().size());
        assertEquals("[dragonitegear:dragonite_ore, dragonitegear:dragonite_forge]", ids(BuiltInRegistries.BLOCK));
        assertEquals("[dragonitegear:dragonite_forge_entity]", ids(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        assertEquals("[dragonitegear:dragonite_forge_menu]", ids(BuiltInRegistries.MENU));
        assertEquals("[dragonitegear:dragonite_projectile]", ids(BuiltInRegistries.ENTITY_TYPE));
        assertEquals("[dragonitegear:dragonite_forging]", ids(BuiltInRegistries.RECIPE_SERIALIZER));
        assertEquals("[dragonitegear:dragonite_forging]", ids(BuiltInRegistries.RECIPE_TYPE));
        assertEquals("[dragonitegear:dragonitegear_tab]", ids(BuiltInRegistries.CREATIVE_MODE_TAB));
        assertEquals("[dragonitegear:dragonite]", ids(BuiltInRegistries.ARMOR_MATERIAL));
        assertEquals("[dragonitegear:add_item]", ids(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS));
        // The game directory is a fresh temporary one, so this file can only come from the boot,
        // and the value read next must be its default.
        assertTrue(Files.exists(WORLD.gameDir.resolve("config/dragonitegear-common.toml")));
        assertEquals(1.5, Config.DRAGONITE_BOW_DAMAGE_MULTIPLIER.get());
    }

    @Test
    void creativeTabListsItsEntriesInOrderWithIconAndTitle() {
        CreativeModeTab tab = ModCreativeModeTabs.DRAGONITEGEAR_TAB.get();
        // List equality checks count, order and identity at once; each stack is reduced to its
        // item's id path, dropping the namespace.
        assertEquals(List.of("dragonite_ingot", "dragonite_infused_ingot", "raw_dragonite", "storm_breath", "dragonite_ore", "dragonite_forge",
                "dragonite_sword", "dragonite_greatsword", "dragonite_pickaxe", "dragonite_shovel", "dragonite_axe", "dragonite_hoe",
                "dragonite_bow", "dragonite_staff", "stormforged_sword", "stormforged_greatsword", "stormforged_pickaxe",
                "stormforged_shovel", "stormforged_axe", "stormforged_hoe", "stormforged_bow", "stormforged_staff",
                "dragonite_helmet", "dragonite_chestplate", "dragonite_leggings", "dragonite_boots"),
                tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList());
        assertEquals(ModItems.DRAGONITE_PROJECTILE.get(), tab.getIconItem().getItem());
        assertEquals("Dragonite Gear", tab.getDisplayName().getString());
    }
}
