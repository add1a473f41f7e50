// Stand-in for Minecraft's ReloadableServerRegistries.
package net.minecraft.server;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.neoforge.common.loot.LootModifierManager;

public class ReloadableServerRegistries {
    public static class Holder {
        private final LootModifierManager lootModifierManager = new LootModifierManager();

        /**
         * Builds a new table on every call instead of returning loaded data.
         */
        public LootTable getLootTable(ResourceKey<LootTable> key) { return new LootTable(key.location()); }
        public LootModifierManager getLootModifierManager() { return lootModifierManager; }
    }
}
