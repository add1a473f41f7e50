/*
 * Holds the deferred registers for the dragonite forging recipe serializer and recipe type, both
 * under the id dragonitegear:dragonite_forging. DragoniteForgeRecipe looks both up through the
 * holders here, which resolve only after register has added the two registers to the mod event
 * bus.
 */
package net.mivivan.dragonitegear.recipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipes {

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "dragonitegear");
    public static final DeferredRegister<RecipeType<?>> TYPES = DeferredRegister.create(Registries.RECIPE_TYPE, "dragonitegear");


    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<DragoniteForgeRecipe>> DRAGONITE_FORGING_SERIALIZER =
            SERIALIZERS.register("dragonite_forging", DragoniteForgeRecipe.Serializer::new);

    public static final DeferredHolder<RecipeType<?>, RecipeType<DragoniteForgeRecipe>> DRAGONITE_FORGING_TYPE =
            TYPES.register("dragonite_forging", () -> new RecipeType<>() {
                @Override
                public String toString() {
                    return "dragonitegear:dragonite_forging";
                }
            });


    public static void register(IEventBus eventBus){
        SERIALIZERS.register(eventBus);
        TYPES.register(eventBus);
    }
}
