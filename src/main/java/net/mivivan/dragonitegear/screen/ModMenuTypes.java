/*
 * Registers the forge's menu type. IMenuTypeExtension.create gives the client constructor the
 * extra buffer the server wrote when it opened the menu.
 */
package net.mivivan.dragonitegear.screen;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "dragonitegear");

    /**
     * The client builds its menu through the constructor that reads the forge's position.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<DragoniteForgeMenu>> DRAGONITE_FORGE_MENU =
            MENUS.register("dragonite_forge_menu", () -> IMenuTypeExtension.create(DragoniteForgeMenu::new));

    /**
     * Attaches the register to the mod bus; DRAGONITE_FORGE_MENU has no value until that
     * registration runs.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
