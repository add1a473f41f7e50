// Stand-in for Minecraft's GameRenderer: the host has no shaders.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static ShaderInstance getPositionTexShader() { return null; }
}
