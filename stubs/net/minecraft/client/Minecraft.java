// Stand-in for Minecraft's Minecraft: holds the open screen; the host draws nothing.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static Minecraft instance;

    public Screen screen;

    /** The host's window, in GUI-scaled pixels. */
    private final int guiScaledWidth;
    private final int guiScaledHeight;

    public Minecraft(int guiScaledWidth, int guiScaledHeight) {
        this.guiScaledWidth = guiScaledWidth;
        this.guiScaledHeight = guiScaledHeight;
        instance = this;
    }

    public static Minecraft getInstance() { return instance; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, guiScaledWidth, guiScaledHeight);
        }
    }
}
