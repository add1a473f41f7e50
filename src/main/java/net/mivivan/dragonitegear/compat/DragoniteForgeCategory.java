/*
 * Describes forging recipes to JEI as a category keyed by UID, whose RecipeType binds that key to
 * DragoniteForgeRecipe. A cut of the forge GUI texture serves as the background and the forge
 * block as the icon. setRecipe places two input slots and one output slot on that background for
 * each recipe.
 */
package net.mivivan.dragonitegear.compat;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.mivivan.dragonitegear.block.ModBlocks;
import net.mivivan.dragonitegear.recipe.DragoniteForgeRecipe;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class DragoniteForgeCategory implements IRecipeCategory<DragoniteForgeRecipe> {

    public final static ResourceLocation UID = new ResourceLocation("dragonitegear", "dragonite_forging");
    public final static ResourceLocation TEXTURE = new ResourceLocation("dragonitegear", "textures/gui/dragonite_forge_gui.png");

    public final static RecipeType<DragoniteForgeRecipe> DRAGONITE_FORGING_TYPE =
            new RecipeType<>(UID, DragoniteForgeRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public DragoniteForgeCategory(IGuiHelper helper) {
        // Takes a 166 by 75 region starting 5 pixels in from the texture's top-left corner, and
        // the slot coordinates in setRecipe are placed relative to this region.
        this.background = helper.createDrawable(TEXTURE, 5, 5, 166, 75);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.DRAGONITE_FORGE.get()));
    }

    @Override
    public RecipeType<DragoniteForgeRecipe> getRecipeType() {
        return DRAGONITE_FORGING_TYPE;
    }

    @Override
    public Component getTitle() {
        // Uses the same translation key as the forge block entity's display name.
        return Component.m_237115_("block.dragonitegear.dragonite_forge");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, DragoniteForgeRecipe recipe, IFocusGroup focuses) {
        // The first input shows one stack built from the first entry that ingredient 0 lists and
        // recipe.getCount(), while the second input shows every option of ingredient 1.
        ItemStack ingredient = recipe.m_7527_().get(0).m_43908_()[0].m_41777_();
        ingredient.m_41764_(recipe.getCount());
        builder.addSlot(RecipeIngredientRole.INPUT, 23, 18)
                .addIngredient(VanillaTypes.ITEM_STACK, ingredient);
        builder.addSlot(RecipeIngredientRole.INPUT, 23, 41)
                    .addIngredients(recipe.m_7527_().get(1));

        builder.addSlot(RecipeIngredientRole.OUTPUT, 128, 29)
                .addItemStack(recipe.m_8043_(null));
    }
}
