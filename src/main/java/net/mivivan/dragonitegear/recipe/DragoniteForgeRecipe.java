/*
 * Forge recipe that turns two ordered ingredients into an output stack, with a codec for data
 * files and a stream codec for network sync. A recipe matches only on the server, only when the
 * input has at least two stacks, and only if slots 0 and 1 pass the first and second ingredients.
 * Its serializer and type come from ModRecipes.
 */
package net.mivivan.dragonitegear.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public record DragoniteForgeRecipe(List<Ingredient> inputs, ItemStack output) implements Recipe<DragoniteForgeRecipeInput> {


    @Override
    public NonNullList<Ingredient> getIngredients() {
        NonNullList<Ingredient> list = NonNullList.create();
        list.addAll(inputs);
        return list;
    }

    @Override
    public boolean matches(DragoniteForgeRecipeInput dragoniteForgeRecipeInput, Level level) {
        // Client-side checks always fail, so matching is decided by the server.
        if (level.isClientSide()) {
            return false;
        }

        // Ensure the input holds at least 2 items
        if (dragoniteForgeRecipeInput.size() < 2) {
            return false;
        }

        // Check both inputs match, in order
        boolean matchesFirst = inputs.get(0).test(dragoniteForgeRecipeInput.getItem(0));
        boolean matchesSecond = inputs.get(1).test(dragoniteForgeRecipeInput.getItem(1));

        return matchesFirst && matchesSecond;
    }

    @Override
    public ItemStack assemble(DragoniteForgeRecipeInput dragoniteForgeRecipeInput, HolderLookup.Provider provider) {
        // Returns a copy so the caller can change or consume the result without altering the
        // recipe's stored stack.
        return output.copy();
    }

    @Override
    public boolean canCraftInDimensions(int i, int i1) {
        // Accepts any grid size.
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider provider) {
        // Unlike assemble, hands out the stored stack itself.
        return output;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.DRAGONITE_FORGING_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipes.DRAGONITE_FORGING_TYPE.get();
    }


    public static class Serializer implements RecipeSerializer<DragoniteForgeRecipe> {
        public static final MapCodec<DragoniteForgeRecipe> CODEC = RecordCodecBuilder.mapCodec(inst ->
                inst.group(
                        Ingredient.CODEC_NONEMPTY.listOf().fieldOf("ingredients").forGetter(DragoniteForgeRecipe::inputs),
                        ItemStack.CODEC.fieldOf("result").forGetter(DragoniteForgeRecipe::output)
                ).apply(inst, DragoniteForgeRecipe::new));

        @Override
        public MapCodec<DragoniteForgeRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, DragoniteForgeRecipe> streamCodec() {
            return StreamCodec.composite(
                    Ingredient.CONTENTS_STREAM_CODEC.apply(ByteBufCodecs.list()),
                    DragoniteForgeRecipe::inputs,
                    ItemStack.STREAM_CODEC,
                    DragoniteForgeRecipe::output,
                    DragoniteForgeRecipe::new
            );
        }
    }

}
