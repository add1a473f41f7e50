// Stand-in for NeoForge's LootModifierManager.
package net.neoforged.neoforge.common.loot;

import com.google.gson.*;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class LootModifierManager {
    private final Collection<IGlobalLootModifier> modifiers = new ArrayList<>();

    /**
     * Reads one index and ignores its replace flag; NeoForge merges the indexes of every pack.
     */
    public void apply(Map<ResourceLocation, JsonElement> files) {
        modifiers.clear();
        if (files.get(ResourceLocation.parse("neoforge:global_loot_modifiers")) instanceof JsonObject index && index.has("entries")) {
            for (var id : index.getAsJsonArray("entries").asList().stream().map(JsonElement::getAsString).map(ResourceLocation::parse).distinct().toList()) {
                try {
                    modifiers.add(IGlobalLootModifier.DIRECT_CODEC.decode(files.get(id)));
                } catch (RuntimeException e) { System.err.println("Could not decode loot modifier " + id + ": " + e.getMessage()); }
            }
        }
    }

    public Collection<IGlobalLootModifier> getAllLootMods() { return modifiers; }
}
