// Stand-in for Minecraft's StatsCounter.
package net.minecraft.stats;

import java.util.*;

import net.minecraft.world.entity.player.Player;

public class StatsCounter {
    private final Map<Stat<?>, Integer> values = new HashMap<>();

    /**
     * Sums without Minecraft's cap at Integer.MAX_VALUE.
     */
    public void increment(Player player, Stat<?> stat, int amount) { values.merge(stat, amount, Integer::sum); }
    public int getValue(Stat<?> stat) { return values.getOrDefault(stat, 0); }
}
