/*
 * Defines two tool tiers that share mining speed 10, attack bonus 5 and the dragonite ingot as
 * repair material, and differ in uses and enchantability.
 */
package net.mivivan.dragonitegear.item;

import net.mivivan.dragonitegear.util.ModTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

public class ModToolTiers {
    public static final Tier DRAGONITE = new SimpleTier(ModTags.Blocks.INCORRECT_FOR_DRAGONITE_TOOL, 2400, 10.0F, 5.0F, 20, () -> Ingredient.of(ModItems.DRAGONITE_INGOT.get()));
    public static final Tier STORMFORGED = new SimpleTier(ModTags.Blocks.INCORRECT_FOR_STORMFORGED_TOOL, 3200, 10.0F, 5.0F, 30, () -> Ingredient.of(ModItems.DRAGONITE_INGOT.get()));
}
