/*
 * Declares one creative inventory tab for the mod and fills it with its materials, blocks, tools,
 * ranged weapons and armor. The deferred register builds the tab only after register is called
 * with the mod event bus. The displayItems callback runs whenever the game rebuilds tab contents,
 * reading holders from ModItems and ModBlocks. Those registers must also be registered, so that
 * every holder resolves before the tab is shown.
 */
package net.mivivan.dragonitegear.item;

import net.mivivan.dragonitegear.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "dragonitegear");

    /**
     * The icon supplier is evaluated lazily, so the projectile item only has to exist when the tab
     * is drawn. The title is a translation key and needs a matching entry in the language file.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> DRAGONITEGEAR_TAB = CREATIVE_MODE_TABS.register("dragonitegear_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModItems.DRAGONITE_PROJECTILE.get()))
                    .title(Component.translatable("creativetab.dragonitegear_tab"))
                    .displayItems((pParameters, pOutput) -> {
                        // Entries appear in the tab in the order accept is called, so this
                        // sequence is the on-screen order, starting with materials.
                        pOutput.accept(ModItems.DRAGONITE_INGOT);
                        pOutput.accept(ModItems.DRAGONITE_INFUSED_INGOT);
                        pOutput.accept(ModItems.RAW_DRAGONITE);
                        pOutput.accept(ModItems.STORM_BREATH);
                        // Blocks are passed as item-likes, so they show up through their block
                        // items.
                        pOutput.accept(ModBlocks.DRAGONITE_ORE);
                        pOutput.accept(ModBlocks.DRAGONITE_FORGE);

                        // The dragonite set comes next: melee weapons and tools first, then the
                        // bow and staff.
                        pOutput.accept(ModItems.DRAGONITE_SWORD);
                        pOutput.accept(ModItems.DRAGONITE_GREATSWORD);
                        pOutput.accept(ModItems.DRAGONITE_PICKAXE);
                        pOutput.accept(ModItems.DRAGONITE_SHOVEL);
                        pOutput.accept(ModItems.DRAGONITE_AXE);
                        pOutput.accept(ModItems.DRAGONITE_HOE);
                        pOutput.accept(ModItems.DRAGONITE_BOW);
                        pOutput.accept(ModItems.DRAGONITE_STAFF);
                        
                        // Stormforged gear repeats the dragonite order one-for-one, so the two
                        // sets line up in the grid.
                        pOutput.accept(ModItems.STORMFORGED_SWORD);
                        pOutput.accept(ModItems.STORMFORGED_GREATSWORD);
                        pOutput.accept(ModItems.STORMFORGED_PICKAXE);
                        pOutput.accept(ModItems.STORMFORGED_SHOVEL);
                        pOutput.accept(ModItems.STORMFORGED_AXE);
                        pOutput.accept(ModItems.STORMFORGED_HOE);
                        pOutput.accept(ModItems.STORMFORGED_BOW);
                        pOutput.accept(ModItems.STORMFORGED_STAFF);

                        // Armor comes last, from head to feet.
                        pOutput.accept(ModItems.DRAGONITE_HELMET);
                        pOutput.accept(ModItems.DRAGONITE_CHESTPLATE);
                        pOutput.accept(ModItems.DRAGONITE_LEGGINGS);
                        pOutput.accept(ModItems.DRAGONITE_BOOTS);
                    })

                    .build());

    /**
     * Binds the register to the bus. Without this the tab is never created.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
