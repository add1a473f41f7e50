// Stand-in for FML's ModConfig.
package net.neoforged.fml.config;

import java.util.Locale;

public record ModConfig(Type type, IConfigSpec spec, String modId) {
    public String getFileName() { return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"; }

    /**
     * NeoForge also has CLIENT and SERVER.
     */
    public enum Type {
        COMMON
    }
}
