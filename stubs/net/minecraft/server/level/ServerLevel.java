// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }

    @Override
    public RecipeManager getRecipeManager() { return server.getRecipeManager(); }
    /**
     * Ignores hasTimeLeft and only calls tickContents.
     */
    public void tick(BooleanSupplier hasTimeLeft) { tickContents(); }
}
