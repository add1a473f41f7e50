/*
 * Recipe input backed by a list of stacks, in slot order.
 */
package net.mivivan.dragonitegear.recipe;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record DragoniteForgeRecipeInput(List<ItemStack> inputs) implements RecipeInput {

    @Override
    public ItemStack getItem(int i) {
        // Out-of-range indices, including negative ones, give an empty stack instead of throwing.
        if (i < 0 || i >= inputs().size()) {
            return ItemStack.EMPTY;
        }
        return inputs().get(i);
    }

    @Override
    public int size() {
        return inputs().size();
    }

}
