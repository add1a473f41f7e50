// Stand-in for Minecraft's Ingredient: the items a stack is tested against.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.Codec;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    public static final Codec<Ingredient> CODEC_NONEMPTY = Codec.of(Ingredient::toJson, Ingredient::fromJson);

    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = ItemStack.STREAM_CODEC
            .apply(ByteBufCodecs.<RegistryFriendlyByteBuf, ItemStack>list())
            .map(stacks -> new Ingredient(stacks.stream().map(ItemStack::getItem).toList()), ingredient -> Arrays.asList(ingredient.getItems()));

    private final List<Item> items;

    private Ingredient(List<Item> items) { this.items = items; }
    public static Ingredient of(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList()); }
    public ItemStack[] getItems() { return items.stream().map(ItemStack::new).toArray(ItemStack[]::new); }

    @Override
    public boolean test(ItemStack stack) { return stack != null && items.contains(stack.getItem()); }

    private static Ingredient fromJson(JsonElement json) {
        List<Item> items = new ArrayList<>();
        for (JsonElement entry : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            // An entry naming a tag instead of an item is rejected here, whereas Minecraft also
            // accepts tag entries.
            if (!entry.isJsonObject() || !entry.getAsJsonObject().has("item")) {
                throw new JsonParseException("An ingredient entry needs an item: " + entry);
            }
            items.add(BuiltInRegistries.ITEM.byNameCodec().decode(entry.getAsJsonObject().get("item")));
        }
        if (items.isEmpty()) {
            throw new JsonParseException("Item array cannot be empty, at least one item must be defined");
        }
        return new Ingredient(items);
    }

    private static JsonElement toJson(Ingredient ingredient) {
        JsonArray array = new JsonArray();
        for (Item item : ingredient.items) {
            JsonObject entry = new JsonObject();
            entry.add("item", BuiltInRegistries.ITEM.byNameCodec().encode(item));
            array.add(entry);
        }
        return array.size() == 1 ? array.get(0) : array;
    }
}
