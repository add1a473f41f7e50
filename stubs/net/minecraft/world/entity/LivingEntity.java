// Stand-in for Minecraft's LivingEntity: health, hands and the hand whose item is in use.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health;
    private InteractionHand usedHand;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.health = getMaxHealth();
    }

    public float getMaxHealth() { return 20.0F; }
    public float getHealth() { return health; }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (isRemoved()) {
            return false;
        }
        health = Math.max(0, health - amount);
        if (health == 0) {
            discard();
        }
        return true;
    }

    public abstract ItemStack getItemInHand(InteractionHand hand);

    public void startUsingItem(InteractionHand hand) { usedHand = hand; }
    public void stopUsingItem() { usedHand = null; }

    /** The item being drawn or eaten; the empty stack when none is in use. */
    public ItemStack getUseItem() { return usedHand == null ? ItemStack.EMPTY : getItemInHand(usedHand); }

    /** Plays the breaking sound and particles on clients; the host has none. */
    public void onEquippedItemBroken(Item item, EquipmentSlot slot) { }
}
