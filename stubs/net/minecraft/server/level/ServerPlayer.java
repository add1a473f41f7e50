// Stand-in for Minecraft's ServerPlayer. The host runs client and server in one process, as single
// player does, so the open-screen and data packets are handed straight to the client.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.*;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
    private final StatsCounter stats = new StatsCounter();
    private int containerCounter;

    /**
     * The server argument is ignored.
     */
    public ServerPlayer(MinecraftServer server, ServerLevel level) { super(level); }
    public StatsCounter getStats() { return stats; }

    @Override
    public void awardStat(Stat<?> stat, int amount) { stats.increment(this, stat, amount); }

    @Override
    public OptionalInt openMenu(MenuProvider menuProvider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        if (menuProvider == null) {
            return OptionalInt.empty();
        }
        closeContainer();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = menuProvider.createMenu(containerCounter, getInventory(), this);
        // Unlike Minecraft, a spectator gets no message when no menu is created.
        if (menu == null) {
            return OptionalInt.empty();
        }
        RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf();
        extraDataWriter.accept(extraData);
        Minecraft client = Minecraft.getInstance();
        if (client != null) {
            AbstractContainerMenu clientMenu = MenuScreens.create(menu.getType(), client, containerCounter, menuProvider.getDisplayName(), getInventory(), extraData);
            if (clientMenu != null) {
                menu.setSynchronizer((serverMenu, id, value) -> clientMenu.setData(id, value));
            }
        }
        // Minecraft also calls initMenu and posts NeoForge's open event at this point; this stub
        // does neither.
        containerMenu = menu;
        menu.broadcastChanges();
        return OptionalInt.of(containerCounter);
    }
}
