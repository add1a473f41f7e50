// Stand-in for NeoForge's LootTableIdCondition.
package net.neoforged.neoforge.common.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record LootTableIdCondition(ResourceLocation targetLootTableId) implements LootItemCondition {
    @Override
    public ResourceLocation type() { return ResourceLocation.parse("neoforge:loot_table_id"); }

    @Override
    public boolean test(LootContext context) { return targetLootTableId.equals(context.queriedLootTableId()); }

    public record Builder(ResourceLocation targetLootTableId) implements LootItemCondition.Builder {
        @Override
        public LootItemCondition build() { return new LootTableIdCondition(targetLootTableId); }
    }
}
