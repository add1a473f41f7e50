// Stand-in for Minecraft's LootTable: the host ships no vanilla tables, so tables have no pools.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public record LootTable(ResourceLocation id) {
    public ObjectArrayList<ItemStack> getRandomItems(LootParams params, long seed) {
        var context = new LootContext(RandomSource.create(seed), id);
        var loot = new ObjectArrayList<ItemStack>();
        for (var modifier : params.level().getServer().reloadableRegistries().getLootModifierManager().getAllLootMods()) {
            loot = modifier.apply(loot, context);
        }
        return loot;
    }
}
