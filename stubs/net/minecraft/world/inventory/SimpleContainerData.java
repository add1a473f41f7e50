// Stand-in for Minecraft's SimpleContainerData.
package net.minecraft.world.inventory;

public class SimpleContainerData implements ContainerData {
    private final int[] values;

    public SimpleContainerData(int size) { this.values = new int[size]; }

    @Override
    public int get(int index) { return values[index]; }

    @Override
    public void set(int index, int value) { values[index] = value; }

    @Override
    public int getCount() { return values.length; }
}
