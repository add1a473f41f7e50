/*
 * Mod entry point. The loader constructs it with the mod event bus, and the constructor attaches
 * each of the mod's deferred registers to that bus so their entries are created when registration
 * runs. It then registers the common config spec. A nested client-only subscriber binds the
 * projectile entity to a renderer and the forge menu type to its screen, and both look up objects
 * that those registers created.
 */
package net.mivivan.dragonitegear;

import net.mivivan.dragonitegear.block.ModBlocks;
import net.mivivan.dragonitegear.block.entity.ModBlockEntities;
import net.mivivan.dragonitegear.entity.ModEntities;
import net.mivivan.dragonitegear.item.ModArmorMaterials;
import net.mivivan.dragonitegear.item.ModCreativeModeTabs;
import net.mivivan.dragonitegear.item.ModItems;
import net.mivivan.dragonitegear.loot.ModLootModifiers;
import net.mivivan.dragonitegear.recipe.ModRecipes;
import net.mivivan.dragonitegear.screen.DragoniteForgeScreen;
import net.mivivan.dragonitegear.screen.ModMenuTypes;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@Mod("dragonitegear")
public class DragoniteGear {

    /**
     * Attaches every register of the mod to the mod event bus and registers the common config.
     */
    public DragoniteGear(IEventBus modEventBus, ModContainer modContainer) {
        // Nothing is created here: each call only hooks a register onto the bus, and the entries
        // are built when the bus later fires its registration events.
        ModCreativeModeTabs.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModArmorMaterials.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModEntities.register(modEventBus);
        ModRecipes.register(modEventBus);
        ModLootModifiers.register(modEventBus);

        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * value = Dist.CLIENT keeps this class from loading on a dedicated server, where the renderer
     * and screen classes do not exist.
     */
    @EventBusSubscriber(modid = "dragonitegear", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // The projectile is drawn as its item.
            EntityRenderers.register(ModEntities.DRAGONITE_PROJECTILE.get(), ThrownItemRenderer::new);
        }

        @SubscribeEvent
        public static void registerScreens(RegisterMenuScreensEvent event) {
            // Pairs the menu type with a screen factory, so a client that builds a
            // DragoniteForgeMenu opens a DragoniteForgeScreen over it.
            event.register(ModMenuTypes.DRAGONITE_FORGE_MENU.get(), DragoniteForgeScreen::new);
        }
    }
}
