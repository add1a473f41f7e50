/*
 * Gives each test class its own booted game: a new temporary game directory, the server the
 * launcher boots in it, its overworld, and a player added to that level. Tests then drive time
 * only through tick, which advances the overworld alone, not the whole server.
 */
package net.mivivan.dragonitegear;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

import standin.Launcher;

/**
 * Boots the mod through the host launcher in a fresh game directory and puts a player in its level.
 */
final class TestWorld {
    final Path gameDir;
    final MinecraftServer server;
    final ServerLevel level;
    final ServerPlayer player;

    TestWorld() {
        // newGameDir is static because it runs as an argument to this(...), before the object
        // exists.
        this(newGameDir());
    }

    TestWorld(Path gameDir) {
        this.gameDir = gameDir;
        this.server = Launcher.boot(gameDir);
        this.level = server.overworld();
        // Added to the level as an entity so the level's entity queries and ticks include the
        // player.
        this.player = new ServerPlayer(server, level);
        level.addFreshEntity(player);
    }

    static Path newGameDir() {
        try {
            return Files.createTempDirectory("game");
        } catch (IOException e) {
            // Wrapping keeps the constructor free of checked exceptions, which the static WORLD
            // fields in the test classes need, since static initializers cannot throw them.
            throw new UncheckedIOException(e);
        }
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            // The supplier always answers true, so the level is never told it has run out of time
            // within a tick.
            level.tick(() -> true);
        }
    }
}
