// Stand-in for Minecraft's RecipeManager: reads data/*/recipe/*.json through the serializers' codecs.
package net.minecraft.world.item.crafting;

import com.google.gson.*;

import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final List<RecipeHolder<?>> recipes = new ArrayList<>();

    public void apply(Map<ResourceLocation, JsonElement> files) {
        recipes.clear();
        files.forEach((id, json) -> {
            try {
                // Load conditions in a recipe file are not checked here, whereas NeoForge skips a
                // recipe whose conditions fail.
                ResourceLocation type = ResourceLocation.parse(json.getAsJsonObject().get("type").getAsString());
                RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(type);
                if (serializer == null) {
                    throw new JsonParseException("Invalid or unsupported recipe type '" + type + "'");
                }
                recipes.add(new RecipeHolder<>(id, serializer.codec().codec().decode(json)));
            } catch (RuntimeException e) { System.err.println("Parsing error loading recipe " + id + ": " + e.getMessage()); }
        });
    }

    public Collection<RecipeHolder<?>> getRecipes() { return List.copyOf(recipes); }

    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        for (RecipeHolder<?> holder : recipes) {
            if (holder.value().getType() == type && ((T) holder.value()).matches(input, level)) {
                return Optional.of((RecipeHolder<T>) holder);
            }
        }
        return Optional.empty();
    }
}
