/*
 * Pushes the configured attack damage into the four registered sword items by calling
 * setAttackDamage on each.
 */
package net.mivivan.dragonitegear.util;

import net.mivivan.dragonitegear.Config;
import net.mivivan.dragonitegear.item.ModItems;
import net.mivivan.dragonitegear.item.custom.CustomSwordItem;

public class ConfigUpdater {
    public static void setConfigValues() {
        // Update the swords
        updateSwordDamage((CustomSwordItem) ModItems.DRAGONITE_SWORD.get(), Config.dragoniteSwordDamage);
        updateSwordDamage((CustomSwordItem) ModItems.DRAGONITE_GREATSWORD.get(), Config.dragoniteGreatswordDamage);
        updateSwordDamage((CustomSwordItem) ModItems.STORMFORGED_SWORD.get(), Config.stormforgedSwordDamage);
        updateSwordDamage((CustomSwordItem) ModItems.STORMFORGED_GREATSWORD.get(), Config.stormforgedGreatswordDamage);
    }

    private static void updateSwordDamage(CustomSwordItem sword, int newDamage) {
        // Update the sword's damage attribute
        sword.setAttackDamage(newDamage);
    }
}
