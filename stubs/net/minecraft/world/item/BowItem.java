// Stand-in for Minecraft's BowItem (with NeoForge's customArrow): drawing starts use and release shoots one
// plain arrow; no ammunition, draw power, velocity, enchantments or sound.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.Level;

public class BowItem extends Item {
    public BowItem(Properties properties) { super(properties); }
    public AbstractArrow customArrow(AbstractArrow arrow, ItemStack projectileStack, ItemStack weaponStack) { return arrow; }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(player.getItemInHand(hand));
    }

    public void releaseUsing(ItemStack stack, Level level, LivingEntity shooter, int timeLeft) {
        ItemStack ammo = new ItemStack(Items.ARROW);
        level.addFreshEntity(customArrow(new Arrow(level, shooter, ammo, stack), ammo, stack));
        shooter.stopUsingItem();
    }
}
