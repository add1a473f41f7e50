/*
 * Bow that scales each arrow's base damage by the Stormforged multiplier from the config and can
 * tell whether a player is currently drawing it.
 */
package net.mivivan.dragonitegear.item.custom;

import net.mivivan.dragonitegear.Config;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;

public class StormforgedBow extends BowItem {

    public StormforgedBow(Properties pProperties) {
        super(pProperties);
    }

    public static boolean isUsingBow(Player player) {
        ItemStack activeItem = player.getUseItem();
        return activeItem.getItem() instanceof StormforgedBow;
    }

    @Override
    public AbstractArrow customArrow(AbstractArrow arrow, ItemStack projectileStack, ItemStack weaponStack) {
        // A multiplier of 2.0 turns base damage 2.0 into 4.0 before the parent hook sees the
        // arrow.
        arrow.setBaseDamage(arrow.getBaseDamage() * Config.STORMFORGED_BOW_DAMAGE_MULTIPLIER.get());
        return super.customArrow(arrow, projectileStack, weaponStack); // Call the parent method
    }

}
