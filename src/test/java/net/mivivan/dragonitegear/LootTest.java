/*
 * Rolls real loot tables on the booted server with fixed seeds to check the mod's additions. The
 * ender dragon table must yield exactly one storm breath, two chest tables must hold a dragonite
 * ingot at about their expected rate, and a dungeon chest must roll empty. Each roll is
 * deterministic for its seed, so the measured rates come out the same on every run.
 */
package net.mivivan.dragonitegear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.stream.LongStream;

import net.mivivan.dragonitegear.item.ModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootParams;

import org.junit.jupiter.api.Test;

class LootTest {
    /**
     * With 2000 rolls the sampling spread of a 0.5 share is about 0.011 and of a 0.15 share about
     * 0.008, so the bands of plus or minus 0.05 and 0.03 sit roughly four standard deviations out
     * on each side.
     */
    private static final int ROLLS = 2000;
    private static final TestWorld WORLD = new TestWorld();

    /**
     * Tables are looked up by id in the vanilla namespace, and the params carry only the level, so
     * no killer, position or luck take part. The seed index is multiplied by a fixed 64-bit
     * constant, wrapping on overflow; index 0 still gives seed 0.
     */
    private static ObjectArrayList<ItemStack> roll(String table, long seed) {
        return WORLD.server.reloadableRegistries()
                .getLootTable(ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.withDefaultNamespace(table)))
                .getRandomItems(new LootParams.Builder(WORLD.level).create(), seed * 0x9E3779B97F4A7C15L);
    }

    /** The share of seeded rolls of the table that hold a dragonite ingot. */
    private static double ingots(String table) {
        // A roll holding several ingots counts once. The cast to double keeps this from being
        // integer division, which would give 0 for any count under 2000; 1000 hits, for example,
        // give 0.5.
        return LongStream.range(0, ROLLS).filter(seed -> roll(table, seed).stream().anyMatch(stack -> stack.is(ModItems.DRAGONITE_INGOT.get()))).count() / (double) ROLLS;
    }

    @Test
    void enderDragonAlwaysDropsOneStormBreath() {
        for (int seed = 0; seed < 20; seed++) {
            // Checked for seeds 0 to 19; the size check also shows the table gives nothing besides
            // the storm breath.
            ObjectArrayList<ItemStack> loot = roll("entities/ender_dragon", seed);
            assertEquals(1, loot.size());
            assertTrue(loot.get(0).is(ModItems.STORM_BREATH.get()));
        }
    }

    @Test
    void chestsGetAnIngotByTheirChanceAndOtherTablesGetNothing() {
        double endCity = ingots("chests/end_city_treasure");
        double ancientCity = ingots("chests/ancient_city");
        assertTrue(endCity > 0.45 && endCity < 0.55, "end city " + endCity);
        assertTrue(ancientCity > 0.12 && ancientCity < 0.18, "ancient city " + ancientCity);
        // Only seed 1 is rolled, so this checks a single draw rather than a rate.
        assertTrue(roll("chests/simple_dungeon", 1).isEmpty());
    }
}
