// Stand-in for Minecraft's Inventory: 36 slots, the first 9 the hotbar, and the offhand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    public final Player player;
    public int selected;

    public Inventory(Player player) { this.player = player; }
    public ItemStack getSelected() { return items.get(selected); }

    /**
     * No armor slots: size is 37 and every slot from 36 is the offhand, unlike Minecraft's 41.
     */
    @Override
    public int getContainerSize() { return items.size() + offhand.size(); }

    @Override
    public ItemStack getItem(int slot) { return slot < items.size() ? items.get(slot) : offhand.get(0); }

    @Override
    public void setItem(int slot, ItemStack stack) {
        if (slot < items.size()) {
            items.set(slot, stack);
        } else {
            offhand.set(0, stack);
        }
    }
}
