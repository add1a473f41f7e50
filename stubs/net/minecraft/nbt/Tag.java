// Stand-in for Minecraft's NBT: in memory only.
package net.minecraft.nbt;

public interface Tag {
}
