/*
 * Hooks two static handlers onto the mod event bus for the dragonitegear mod: the capability
 * handler binds the item-handler block capability for the dragonite forge block entity type to
 * that entity's getItemHandler(), and the attribute-creation handler registers nothing.
 */
package net.mivivan.dragonitegear.event;

import net.mivivan.dragonitegear.block.entity.DragoniteForgeBlockEntity;
import net.mivivan.dragonitegear.block.entity.ModBlockEntities;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

/**
 * With bus set to MOD, these registration events arrive here rather than on the game event bus,
 * and the handlers stay static because the class itself is what gets subscribed.
 */
@EventBusSubscriber(modid = "dragonitegear", bus = EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event){
    }

    /**
     * Hoppers and pipes reach the forge's slots through its item handler, the same one for every side.
     */
    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.DRAGONITE_FORGE_ENTITY.get(),
                (blockEntity, side) -> blockEntity.getItemHandler());
    }
}
