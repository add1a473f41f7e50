// Stand-in for Minecraft's Pig: 10 health, empty hands, no AI.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Pig extends LivingEntity {
    public Pig(EntityType<? extends Pig> type, Level level) { super(type, level); }

    @Override
    public ItemStack getItemInHand(InteractionHand hand) { return ItemStack.EMPTY; }

    @Override
    public float getMaxHealth() { return 10.0F; }
}
