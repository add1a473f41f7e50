/*
 * Global loot modifier decoded from JSON through CODEC. The conditions array and an item named by
 * its registry id become a modifier whose doApply appends one stack of that item. LootModifier
 * checks the conditions before doApply runs.
 */
package net.mivivan.dragonitegear.loot;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

/**
 * Adds one stack of an item to a loot roll when all conditions pass. Registered as dragonitegear:add_item.
 */
public class AddItemModifier extends LootModifier {
    /**
     * Both fields are required. The item is read and written by its registry name, so a name that
     * is not in the item registry fails to decode.
     */
    public static final MapCodec<AddItemModifier> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
            IGlobalLootModifier.LOOT_CONDITIONS_CODEC.fieldOf("conditions").forGetter(lm -> lm.conditions),
            BuiltInRegistries.ITEM.byNameCodec().fieldOf("item").forGetter(m -> m.item)).apply(inst, AddItemModifier::new));

    private final Item item;

    public AddItemModifier(LootItemCondition[] conditionsIn, Item item) {
        super(conditionsIn);
        this.item = item;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // One stack of the item, on top of whatever the table rolled.
        generatedLoot.add(new ItemStack(this.item));
        // The same list is changed in place and returned.
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        // Looks the codec up through the register's holder, so this works only after
        // ModLootModifiers has registered ADD_ITEM.
        return ModLootModifiers.ADD_ITEM.get();
    }
}
