/*
 * Emits global loot modifier JSON that injects mod items into vanilla loot tables. The base
 * provider calls start() during data generation. Each add() names a modifier file and pairs it
 * with an AddItemModifier whose loot conditions must all pass before its item is added. The empty
 * ICondition arrays mean no load conditions gate any of these modifiers.
 */
package net.mivivan.dragonitegear.datagen;

import java.util.concurrent.CompletableFuture;

import net.mivivan.dragonitegear.item.ModItems;
import net.mivivan.dragonitegear.loot.AddItemModifier;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.data.GlobalLootModifierProvider;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

public class ModGlobalLootModifierProvider extends GlobalLootModifierProvider {
    public ModGlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, "dragonitegear");
    }

    @Override
    protected void start() {
        // Matches only the vanilla end city treasure chest table. The random chance condition
        // passes with probability 0.5, so on average one chest in two gets the ingot.
        add("dragonite_ingot_to_end_city", new AddItemModifier(
                new LootItemCondition[]{
                        new LootTableIdCondition.Builder(ResourceLocation.withDefaultNamespace("chests/end_city_treasure")).build(),
                        LootItemRandomChanceCondition.randomChance(0.5f).build()
                },
                ModItems.DRAGONITE_INGOT.get()
        ), new ICondition[0]);

        // Same pattern for ancient city chests, but at a 0.15 chance, about 3 chests in 20.
        add("dragonite_ingot_to_ancient_city", new AddItemModifier(
                new LootItemCondition[]{
                        new LootTableIdCondition.Builder(ResourceLocation.withDefaultNamespace("chests/ancient_city")).build(),
                        LootItemRandomChanceCondition.randomChance(0.15f).build()
                },
                ModItems.DRAGONITE_INGOT.get()
        ), new ICondition[0]);

        // With no chance condition, every roll of the ender dragon's loot table gets storm breath
        // added.
        add("storm_breath_from_ender_dragon", new AddItemModifier(
                new LootItemCondition[]{
                        new LootTableIdCondition.Builder(ResourceLocation.withDefaultNamespace("entities/ender_dragon")).build()
                },
                ModItems.STORM_BREATH.get()
        ), new ICondition[0]);
    }
}
