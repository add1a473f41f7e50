// Stand-in for Minecraft's ArmorItem.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class ArmorItem extends Item {
    private final Holder<ArmorMaterial> material;
    private final Type type;

    public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
        super(properties);
        this.material = material;
        this.type = type;
    }

    /**
     * Omits Minecraft's BODY type, used for animal body armor.
     */
    public enum Type {
        HELMET(11),
        CHESTPLATE(16),
        LEGGINGS(15),
        BOOTS(13);

        private final int baseDurability;

        Type(int baseDurability) { this.baseDurability = baseDurability; }

        public int getDurability(int multiplier) { return baseDurability * multiplier; }
    }
}
