// Stand-in for Minecraft's LootParams.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public record LootParams(ServerLevel level) {
    public record Builder(ServerLevel level) {
        public LootParams create() { return new LootParams(level); }
    }
}
