/*
 * Holds a rarity alias: LEGENDARY is the same EPIC constant, not a separate tier.
 */
package net.mivivan.dragonitegear.item;

import net.minecraft.world.item.Rarity;

public class ModRarities {
    public static final Rarity LEGENDARY = Rarity.EPIC;
}
