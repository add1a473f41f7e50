/*
 * Armor item that, on each per-stack update for a Player, grants configured status effects once
 * all four armor slots hold ArmorItems whose material matches this item's own. A static map from
 * material to effect templates is built once from Config by initializeMaterialToEffectMap. m_6883_
 * gates on the level and on hasFullSet, evaluateArmorEffects checks Config.setEffectEnabled and
 * walks the map, and addStatusEffectsForMaterial applies copies of templates the player lacks. The
 * tooltip override appends one grey line chosen by armor piece.
 */
package net.mivivan.dragonitegear.item;

import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mivivan.dragonitegear.Config;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ModArmorItem extends ArmorItem {
    /**
     * Null until initializeMaterialToEffectMap runs; evaluateArmorEffects dereferences it without
     * a check, so initialization must come first whenever the set effect is enabled.
     */
    private static Map<ArmorMaterial, List<MobEffectInstance>> MATERIAL_TO_EFFECT_MAP;

    public ModArmorItem(ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }

    public static void initializeMaterialToEffectMap() {
        // The null guard turns later calls into no-ops, so Config changes made after the first
        // call are not picked up. For example, two configured effects with duration D and
        // amplifier A yield a DRAGONITE entry of two instances, each with D and A and all three
        // boolean flags false, while a null effect set yields an empty list.
        if (MATERIAL_TO_EFFECT_MAP == null) {
            MATERIAL_TO_EFFECT_MAP = new ImmutableMap.Builder<ArmorMaterial, List<MobEffectInstance>>()
                    .put(ModArmorMaterials.DRAGONITE,
                            (Config.fullSetEffects == null ? Collections.<MobEffect>emptySet() : Config.fullSetEffects)
                                    .stream()
                                    .map(effect -> new MobEffectInstance(effect, Config.effectDuration, Config.effectAmplifier, false, false, false))
                                    .collect(Collectors.toList()))
                    .build();
        }
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int pSlotId, boolean pIsSelected) {
        if (!level.m_5776_()) {
            if (entity instanceof Player player) {
                if (hasFullSet(player)) {
                    evaluateArmorEffects(player);
                }
            }
        }
    }

    private boolean hasFullSet(Player player) {
        // Slots are read by index, 3 down to 0, as helmet, chestplate, leggings and boots; this
        // only asks that none answers m_41619_() true, leaving the material check to
        // hasCorrectArmorOn.
        ItemStack helmet = player.m_150109_().m_36052_(3);
        ItemStack chestplate = player.m_150109_().m_36052_(2);
        ItemStack leggings = player.m_150109_().m_36052_(1);
        ItemStack boots = player.m_150109_().m_36052_(0);

        return !helmet.m_41619_() && !chestplate.m_41619_() && !leggings.m_41619_() && !boots.m_41619_();
    }

    private void evaluateArmorEffects(Player player) {
        if (!Config.setEffectEnabled) {
            return;
        }
        for (Map.Entry<ArmorMaterial, List<MobEffectInstance>> entry : MATERIAL_TO_EFFECT_MAP.entrySet()) {
            ArmorMaterial mapArmorMaterial = entry.getKey();
            List<MobEffectInstance> mapStatusEffects = entry.getValue();
            if (hasCorrectArmorOn(mapArmorMaterial, player)) {
                addStatusEffectsForMaterial(player, mapArmorMaterial, mapStatusEffects);
            }
        }
    }

    private boolean hasCorrectArmorOn(ArmorMaterial mapArmorMaterial, Player player) {
        // Checking every slot first means the casts below cannot fail, and a single slot holding a
        // non-ArmorItem ends the test with false.
        for (ItemStack armorStack : player.m_150109_().f_35975_) {
            if (!(armorStack.m_41720_() instanceof ArmorItem)) {
                return false;
            }
        }

        ArmorItem boots = ((ArmorItem)player.m_150109_().f_35975_.get(0).m_41720_());
        ArmorItem leggings = ((ArmorItem)player.m_150109_().f_35975_.get(1).m_41720_());
        ArmorItem chestplate = ((ArmorItem)player.m_150109_().f_35975_.get(2).m_41720_());
        ArmorItem helmet = ((ArmorItem)player.m_150109_().f_35975_.get(3).m_41720_());

        // every worn piece must share this item's material
        return helmet.m_40401_() == f_40379_ && chestplate.m_40401_() == f_40379_ && leggings.m_40401_() == f_40379_ && boots.m_40401_() == f_40379_;
    }

    private void addStatusEffectsForMaterial(Player player, ArmorMaterial mapArmorMaterial, List<MobEffectInstance> mapStatusEffects) {
        for (MobEffectInstance mapStatusEffect : mapStatusEffects) {
            // A template is applied only when m_21023_ reports the player lacks its effect type,
            // so a running instance is left to finish instead of being replaced on each update.
            boolean hasPlayerEffect = player.m_21023_(mapStatusEffect.m_19544_());
            if (hasCorrectArmorOn(mapArmorMaterial, player) && !hasPlayerEffect) {
                // The copy keeps the shared template in the static map from being the very
                // instance handed to the player.
                player.m_7292_(new MobEffectInstance(mapStatusEffect));
            }
        }
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);

        // grey description text per armor piece
        Type armorType = m_266204_();

        // Pieces of any other Type get no line beyond what super added.
        if (armorType == Type.HELMET) {
            pTooltipComponents.add(Component.m_237115_("tooltip.dragonitegear.dragonite_helmet").m_130940_(ChatFormatting.GRAY));
        } else if (armorType == Type.CHESTPLATE) {
            pTooltipComponents.add(Component.m_237115_("tooltip.dragonitegear.dragonite_chestplate").m_130940_(ChatFormatting.GRAY));
        } else if (armorType == Type.LEGGINGS) {
            pTooltipComponents.add(Component.m_237115_("tooltip.dragonitegear.dragonite_leggings").m_130940_(ChatFormatting.GRAY));
        } else if (armorType == Type.BOOTS) {
            pTooltipComponents.add(Component.m_237115_("tooltip.dragonitegear.dragonite_boots").m_130940_(ChatFormatting.GRAY));
        }
    }
}
