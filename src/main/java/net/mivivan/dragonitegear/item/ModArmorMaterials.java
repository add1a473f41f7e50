/*
 * Registers the dragonite armor material. Defense is 4 for boots, 7 for leggings, 9 for
 * chestplates and 4 for helmets, with enchantability 20, the netherite equip sound, toughness 4.0
 * and knockback resistance 0.1. The repair ingredient is a supplier, so the ingot item is looked
 * up only when repair is checked.
 */
package net.mivivan.dragonitegear.item;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModArmorMaterials {
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, "dragonitegear");

    /**
     * Repairs with dragonite ingots. The layer names the textures
     * textures/models/armor/dragonite_layer_1.png and dragonite_layer_2.png.
     */
    public static final Holder<ArmorMaterial> DRAGONITE = ARMOR_MATERIALS.register("dragonite", () -> new ArmorMaterial(
            Map.of(ArmorItem.Type.BOOTS, 4, ArmorItem.Type.LEGGINGS, 7, ArmorItem.Type.CHESTPLATE, 9, ArmorItem.Type.HELMET, 4),
            20, SoundEvents.ARMOR_EQUIP_NETHERITE, () -> Ingredient.of(ModItems.DRAGONITE_INGOT.get()),
            List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("dragonitegear", "dragonite"))), 4.0f, 0.1f));

    /**
     * Attaches the register to the mod bus; the DRAGONITE holder has no value until that
     * registration runs.
     */
    public static void register(IEventBus eventBus) {
        ARMOR_MATERIALS.register(eventBus);
    }
}
