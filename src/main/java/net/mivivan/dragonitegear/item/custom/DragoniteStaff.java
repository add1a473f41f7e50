/*
 * Item whose use fires one projectile on the server and wears the staff by one durability point
 * unless the player can build instantly. On both sides it also starts a 20-tick cooldown and
 * counts the use in the item-used stat.
 */
package net.mivivan.dragonitegear.item.custom;

import net.mivivan.dragonitegear.entity.custom.DragontiteProjectileEntity;
import net.mivivan.dragonitegear.item.ModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Fires one projectile per use, where the Stormforged staff fires three.
 */
public class DragoniteStaff extends Item {

    public DragoniteStaff(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) {
        ItemStack itemstack = player.getItemInHand(usedHand);

        // Only the server spawns the projectile and damages the stack; clients see both through
        // sync.
        if (!level.isClientSide) {
            DragontiteProjectileEntity dragoniteProjectile = new DragontiteProjectileEntity(level, player);
            dragoniteProjectile.setItem(ModItems.DRAGONITE_PROJECTILE.get().getDefaultInstance());
            // Aims along the player's pitch and yaw with no roll offset, speed 2.5 and zero
            // inaccuracy, so every shot flies straight.
            dragoniteProjectile.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0f, 2.5f, 0.0f);
            level.addFreshEntity(dragoniteProjectile);

            // Creative players cast without losing durability.
            if (!player.getAbilities().instabuild) {
                // One point of damage; if the stack breaks, the callback reports the broken item
                // to the player.
                itemstack.hurtAndBreak(1, (ServerLevel) level, (ServerPlayer) player, item -> {
                    player.onEquippedItemBroken(item, EquipmentSlot.MAINHAND);
                });
            }
        }

        // Runs on both sides, so the client also blocks reuse for 20 ticks, which is one second at
        // the normal tick rate.
        player.getCooldowns().addCooldown(this, 20);
        player.awardStat(Stats.ITEM_USED.get(this));
        return InteractionResultHolder.sidedSuccess(itemstack, level.isClientSide());
    }
}
