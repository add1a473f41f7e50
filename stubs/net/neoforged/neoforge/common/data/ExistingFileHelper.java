// Stand-in for NeoForge's ExistingFileHelper: finds textures on the class path; minecraft ones always exist.
package net.neoforged.neoforge.common.data;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    public boolean exists(ResourceLocation texture) {
        String name = "assets/" + texture.getNamespace() + "/textures/" + texture.getPath() + ".png";
        return texture.getNamespace().equals("minecraft") || getClass().getClassLoader().getResource(name) != null;
    }
}
