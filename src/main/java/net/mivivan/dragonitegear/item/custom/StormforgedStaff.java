/*
 * Staff item that, on use, fires a fan of three projectiles from the player, spends one durability
 * point outside creative mode and then locks itself for a second. Firing and durability loss
 * happen on the server, while the cooldown and usage stat are applied on both sides. It mines
 * every block at speed 1, accepts enchantments with value 1, and adds two grey lines to its
 * tooltip.
 */
package net.mivivan.dragonitegear.item.custom;

import java.util.List;

import net.mivivan.dragonitegear.entity.custom.DragontiteProjectileEntity;
import net.mivivan.dragonitegear.item.ModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class StormforgedStaff extends Item {

    public StormforgedStaff(Properties pProperties) {
        // Max durability is set here to 512, replacing any durability already on the passed
        // properties.
        super(pProperties.durability(512));
    }

    @Override
    public float getDestroySpeed(ItemStack pStack, BlockState pState) {
        // Returns 1 for every block, the speed of mining with no tool.
        return 1f;
    }

    @Override
    public boolean isEnchantable(ItemStack pStack) {
        return true;
    }

    @Override
    public int getEnchantmentValue(ItemStack stack) {
        return 1;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) {
        ItemStack itemstack = player.getItemInHand(usedHand);

        // Projectiles spawn only on the server; the casts below hold because this branch never
        // runs on the client.
        if (!level.isClientSide) {
            launchProjectile(level, player, 0);

            if (!player.getAbilities().instabuild) {
                // Takes one durability point; if the stack breaks, the callback fires the
                // main-hand break effects.
                itemstack.hurtAndBreak(1, (ServerLevel) level, (ServerPlayer) player, item -> {
                    player.onEquippedItemBroken(item, EquipmentSlot.MAINHAND);
                });
            }
        }

        // 20 ticks, one second, set on both sides so the client also blocks repeated use.
        player.getCooldowns().addCooldown(this, 20);
        player.awardStat(Stats.ITEM_USED.get(this));
        return InteractionResultHolder.sidedSuccess(itemstack, level.isClientSide());
    }

    /**
     * The offset is added to every projectile's yaw; the only call here passes 0.
     */
    private static void launchProjectile(Level level, Player player, float offset) {
        for (int i = -1; i <= 1; i++) {
            DragontiteProjectileEntity dragoniteProjectile = new DragontiteProjectileEntity(level, player);
            dragoniteProjectile.setItem(ModItems.DRAGONITE_PROJECTILE.get().getDefaultInstance());
            // Add slight randomness to the spread (jitter)
            float randomOffset = offset + (i * 10) + (float)(Math.random() * 5 - 2.5); // Random offset for each projectile
            // For i = -1, 0 and 1 the yaw is turned by near -10, 0 and +10 degrees, each moved by
            // at most 2.5 either way.
            dragoniteProjectile.shootFromRotation(player, player.getXRot(), player.getYRot() + randomOffset, 0.0f, 2.5f, 0.0f);
            level.addFreshEntity(dragoniteProjectile);
        }
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
        tooltipComponents.add(Component.translatable("tooltip.dragonitegear.stormforged_staff").withStyle(ChatFormatting.GRAY));
        tooltipComponents.add(Component.translatable("tooltip.dragonitegear.stormforged_staff.usage").withStyle(ChatFormatting.GRAY));
    }
}
