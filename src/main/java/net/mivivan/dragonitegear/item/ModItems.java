/*
 * Registers the mod's items in one deferred register under the mod namespace: crafting materials,
 * two tiers of melee tools, ranged weapons, armor and the projectile item. Each entry is a
 * supplier, so no Item object is built until register is called with the mod event bus and
 * registration runs. Calling get() on a holder before then fails. Melee tools take their tier from
 * ModToolTiers and pass attack damage and speed modifiers to createAttributes, while ranged
 * weapons and armor set durability directly on their properties.
 */
package net.mivivan.dragonitegear.item;

import net.mivivan.dragonitegear.item.custom.DragoniteBow;
import net.mivivan.dragonitegear.item.custom.DragoniteStaff;
import net.mivivan.dragonitegear.item.custom.StormforgedBow;
import net.mivivan.dragonitegear.item.custom.StormforgedStaff;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    /**
     * The item-specific register. Every entry below gets an id in the dragonitegear namespace,
     * such as dragonitegear:dragonite_ingot.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("dragonitegear");

    /**
     * The three materials are plain Items with only a rarity, which colors their name. They have
     * no fireResistant flag, so unlike the gear they burn in fire and lava.
     */
    public static final DeferredItem<Item> DRAGONITE_INGOT = ITEMS.register("dragonite_ingot",
            () -> new Item(new Item.Properties().rarity(Rarity.EPIC)));

    public static final DeferredItem<Item> DRAGONITE_INFUSED_INGOT = ITEMS.register("dragonite_infused_ingot",
            () -> new Item(new Item.Properties().rarity(Rarity.EPIC)));

    public static final DeferredItem<Item> RAW_DRAGONITE = ITEMS.register("raw_dragonite",
            () -> new Item(new Item.Properties().rarity(Rarity.EPIC)));

    /**
     * ModRarities.LEGENDARY is the EPIC constant, so storm breath looks the same as the dragonite
     * materials.
     */
    public static final DeferredItem<Item> STORM_BREATH = ITEMS.register("storm_breath",
            () -> new Item(new Item.Properties().rarity(ModRarities.LEGENDARY)));


    // Dragonite Tools
    public static final DeferredItem<SwordItem> DRAGONITE_SWORD = ITEMS.register("dragonite_sword",
            () -> new SwordItem(ModToolTiers.DRAGONITE, new Item.Properties().fireResistant().rarity(Rarity.EPIC)
                    .attributes(SwordItem.createAttributes(ModToolTiers.DRAGONITE, 11, -2.4f))));

    /**
     * The int damage argument is added to the tier's attack bonus and applied on top of the
     * player's base damage. The speed argument is added to the base of 4, so this greatsword
     * swings 4 - 3.2 = 0.8 times per second, versus 4 - 2.4 = 1.6 for the sword above.
     */
    public static final DeferredItem<SwordItem> DRAGONITE_GREATSWORD = ITEMS.register("dragonite_greatsword",
            () -> new SwordItem(ModToolTiers.DRAGONITE, new Item.Properties().fireResistant().rarity(Rarity.EPIC)
                    .attributes(SwordItem.createAttributes(ModToolTiers.DRAGONITE, 17, -3.2f))));


    /**
     * The pickaxe values 1.0 and -2.8 give 4 - 2.8 = 1.2 attacks per second.
     */
    public static final DeferredItem<PickaxeItem> DRAGONITE_PICKAXE = ITEMS.register("dragonite_pickaxe",
            () -> new PickaxeItem(ModToolTiers.DRAGONITE, new Item.Properties().fireResistant().rarity(Rarity.EPIC)
                    .attributes(PickaxeItem.createAttributes(ModToolTiers.DRAGONITE, 1.0f, -2.8f))));

    /**
     * The shovel's -3.0 speed works out to 1.0 attacks per second.
     */
    public static final DeferredItem<ShovelItem> DRAGONITE_SHOVEL = ITEMS.register("dragonite_shovel",
            () -> new ShovelItem(ModToolTiers.DRAGONITE, new Item.Properties().fireResistant().rarity(Rarity.EPIC)
                    .attributes(ShovelItem.createAttributes(ModToolTiers.DRAGONITE, 1.5f, -3.0f))));

    /**
     * The axe's 13.0 damage modifier is higher than the sword's 11, but its -3.2 speed leaves it
     * at 0.8 attacks per second.
     */
    public static final DeferredItem<AxeItem> DRAGONITE_AXE = ITEMS.register("dragonite_axe",
            () -> new AxeItem(ModToolTiers.DRAGONITE, new Item.Properties().fireResistant().rarity(Rarity.EPIC)
                    .attributes(AxeItem.createAttributes(ModToolTiers.DRAGONITE, 13.0f, -3.2f))));

    /**
     * A 0.0 damage modifier leaves the hoe with just the tier bonus over base damage, at 1.0
     * attacks per second.
     */
    public static final DeferredItem<HoeItem> DRAGONITE_HOE = ITEMS.register("dragonite_hoe",
            () -> new HoeItem(ModToolTiers.DRAGONITE, new Item.Properties().fireResistant().rarity(Rarity.EPIC)
                    .attributes(HoeItem.createAttributes(ModToolTiers.DRAGONITE, 0.0f, -3.0f))));

    //Dragonite Ranged Weapons
    public static final DeferredItem<Item> DRAGONITE_BOW = ITEMS.register("dragonite_bow",
            () -> new DragoniteBow(new Item.Properties().durability(1000).fireResistant().rarity(Rarity.EPIC)));

    /**
     * Ranged weapons set a flat durability of 1000 instead of taking one from a tool tier. Both
     * are custom item classes built from these properties.
     */
    public static final DeferredItem<Item> DRAGONITE_STAFF = ITEMS.register("dragonite_staff",
            () -> new DragoniteStaff(new Item.Properties().durability(1000).fireResistant().rarity(Rarity.EPIC)));

    // Stormforged Tools
    public static final DeferredItem<SwordItem> STORMFORGED_SWORD = ITEMS.register("stormforged_sword",
            () -> new SwordItem(ModToolTiers.STORMFORGED, new Item.Properties().fireResistant().rarity(ModRarities.LEGENDARY)

                    .attributes(SwordItem.createAttributes(ModToolTiers.STORMFORGED, 24, -2.4f))));

    /**
     * Built like the dragonite greatsword but with the STORMFORGED tier and a 32 damage modifier.
     * The -3.2 speed again gives 0.8 attacks per second.
     */
    public static final DeferredItem<SwordItem> STORMFORGED_GREATSWORD = ITEMS.register("stormforged_greatsword",
            () -> new SwordItem(ModToolTiers.STORMFORGED, new Item.Properties().fireResistant()
                    .rarity(ModRarities.LEGENDARY).attributes(SwordItem.createAttributes(ModToolTiers.STORMFORGED, 32, -3.2f))));

    /**
     * Raises the pickaxe damage modifier to 3.0 while keeping the 1.2 attacks per second of the
     * dragonite pickaxe.
     */
    public static final DeferredItem<PickaxeItem> STORMFORGED_PICKAXE = ITEMS.register("stormforged_pickaxe",
            () -> new PickaxeItem(ModToolTiers.STORMFORGED, new Item.Properties().fireResistant().rarity(ModRarities.LEGENDARY)
                    .attributes(PickaxeItem.createAttributes(ModToolTiers.STORMFORGED, 3.0f, -2.8f))));

    /**
     * The shovel's numbers match the dragonite shovel, so it differs only in tier and rarity.
     */
    public static final DeferredItem<ShovelItem> STORMFORGED_SHOVEL = ITEMS.register("stormforged_shovel",
            () -> new ShovelItem(ModToolTiers.STORMFORGED, new Item.Properties().fireResistant().rarity(ModRarities.LEGENDARY)
                    .attributes(ShovelItem.createAttributes(ModToolTiers.STORMFORGED, 1.5f, -3.0f))));

    /**
     * A 28.0 damage modifier at 0.8 attacks per second, the heaviest hitter of the stormforged
     * tools.
     */
    public static final DeferredItem<AxeItem> STORMFORGED_AXE = ITEMS.register("stormforged_axe",
            () -> new AxeItem(ModToolTiers.STORMFORGED, new Item.Properties().fireResistant().rarity(ModRarities.LEGENDARY)
                    .attributes(AxeItem.createAttributes(ModToolTiers.STORMFORGED, 28.0f, -3.2f))));

    /**
     * Again a zero damage modifier, so this hoe differs from the dragonite hoe only through its
     * tier.
     */
    public static final DeferredItem<HoeItem> STORMFORGED_HOE = ITEMS.register("stormforged_hoe",
            () -> new HoeItem(ModToolTiers.STORMFORGED, new Item.Properties().fireResistant().rarity(ModRarities.LEGENDARY)
                    .attributes(HoeItem.createAttributes(ModToolTiers.STORMFORGED, 0.0f, -3.0f))));

    // Stormforged Ranged Weapons
    public static final DeferredItem<Item> STORMFORGED_BOW = ITEMS.register("stormforged_bow",
            () -> new StormforgedBow(new Item.Properties().durability(2000).fireResistant().rarity(ModRarities.LEGENDARY)));

    /**
     * Stormforged ranged weapons double the durability to 2000.
     */
    public static final DeferredItem<Item> STORMFORGED_STAFF = ITEMS.register("stormforged_staff",
            () -> new StormforgedStaff(new Item.Properties().durability(2000).fireResistant().rarity(ModRarities.LEGENDARY)));

    // Armor
    public static final DeferredItem<Item> DRAGONITE_HELMET = ITEMS.register("dragonite_helmet",
            () -> new ArmorItem(ModArmorMaterials.DRAGONITE, ArmorItem.Type.HELMET, new Item.Properties()
                    .durability(ArmorItem.Type.HELMET.getDurability(48))
                    .fireResistant().rarity(Rarity.EPIC)));
    /**
     * Armor durability comes from ArmorItem.Type.getDurability(48), which multiplies 48 by a
     * per-slot base. For the chestplate that is 16 * 48 = 768.
     */
    public static final DeferredItem<Item> DRAGONITE_CHESTPLATE = ITEMS.register("dragonite_chestplate",
            () -> new ArmorItem(ModArmorMaterials.DRAGONITE, ArmorItem.Type.CHESTPLATE, new Item.Properties()
                    .durability(ArmorItem.Type.CHESTPLATE.getDurability(48))
                    .fireResistant().rarity(Rarity.EPIC)));
    /**
     * Leggings get 15 * 48 = 720 durability.
     */
    public static final DeferredItem<Item> DRAGONITE_LEGGINGS = ITEMS.register("dragonite_leggings",
            () -> new ArmorItem(ModArmorMaterials.DRAGONITE, ArmorItem.Type.LEGGINGS, new Item.Properties()
                    .durability(ArmorItem.Type.LEGGINGS.getDurability(48))
                    .fireResistant().rarity(Rarity.EPIC)));
    /**
     * Boots get 13 * 48 = 624, and the helmet above gets 11 * 48 = 528.
     */
    public static final DeferredItem<Item> DRAGONITE_BOOTS = ITEMS.register("dragonite_boots",
            () -> new ArmorItem(ModArmorMaterials.DRAGONITE, ArmorItem.Type.BOOTS, new Item.Properties()
                    .durability(ArmorItem.Type.BOOTS.getDurability(48))
                    .fireResistant().rarity(Rarity.EPIC)));

    // Projectiles
    public static final DeferredItem<Item> DRAGONITE_PROJECTILE = ITEMS.register("dragonite_projectile",
            () -> new Item(new Item.Properties().fireResistant().rarity(Rarity.EPIC)));


    /**
     * Binds the register to the given bus. Until this runs, none of the suppliers above is
     * invoked.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
