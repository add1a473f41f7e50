// Stand-in for Minecraft's LootItemCondition.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

public interface LootItemCondition extends Predicate<LootContext> {
    Codec<LootItemCondition> DIRECT_CODEC = ResourceLocation.CODEC.dispatch("condition", LootItemCondition::type, type -> switch (type.toString()) {
        case "minecraft:random_chance" -> RecordCodecBuilder.<LootItemRandomChanceCondition>mapCodec(instance -> instance.group(
                Codec.FLOAT.fieldOf("chance").forGetter(LootItemRandomChanceCondition::chance)).apply(instance, LootItemRandomChanceCondition::new));
        case "neoforge:loot_table_id" -> RecordCodecBuilder.<LootTableIdCondition>mapCodec(instance -> instance.group(
                ResourceLocation.CODEC.fieldOf("loot_table_id").forGetter(LootTableIdCondition::targetLootTableId)).apply(instance, LootTableIdCondition::new));
        // Only random_chance and loot_table_id decode in this stub and any other type throws,
        // while Minecraft dispatches over its registry of condition types.
        default -> throw new JsonParseException("Unknown loot condition type: " + type);
    });

    ResourceLocation type();

    interface Builder {
        LootItemCondition build();
    }
}
