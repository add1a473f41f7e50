// Stand-in for NeoForge's GlobalLootModifierProvider; refuses load conditions.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonElement;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<ResourceLocation, JsonElement> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void start();

    public <T extends IGlobalLootModifier> void add(String modifier, T instance, ICondition... conditions) {
        if (conditions.length > 0) {
            // NeoForge's provider accepts conditions and writes them into the modifier's JSON.
            throw new UnsupportedOperationException("Load conditions are not supported: " + modifier);
        }
        toSerialize.put(ResourceLocation.fromNamespaceAndPath(modid, modifier), IGlobalLootModifier.DIRECT_CODEC.encode(instance));
    }

    @Override
    public void run() {
        start();
        toSerialize.forEach((id, json) -> output.save("data", "loot_modifiers", id, json));
        List<String> entries = toSerialize.keySet().stream().map(ResourceLocation::toString).toList();
        output.save("data", "loot_modifiers", ResourceLocation.parse("neoforge:global_loot_modifiers"), new GlobalList(false, entries));
    }

    private record GlobalList(boolean replace, List<String> entries) { }
}
