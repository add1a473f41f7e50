// Stand-in for Minecraft's GuiGraphics: records what is blitted; the host draws nothing.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final List<Blit> blits = new ArrayList<>();

    public void blit(ResourceLocation atlasLocation, int x, int y, int uOffset, int vOffset, int uWidth, int vHeight) {
        blits.add(new Blit(atlasLocation, x, y, uOffset, vOffset, uWidth, vHeight));
    }

    public List<Blit> blits() { return blits; }
    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { }
}
