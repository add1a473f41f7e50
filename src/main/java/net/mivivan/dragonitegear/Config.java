/*
 * Declares the mod's common config spec: two bow damage multipliers, each defaulting to 1.5 and
 * clamped to 0.0 to 100.0, which a config file can override before the game starts.
 */
package net.mivivan.dragonitegear;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The common config, read from config/dragonitegear-common.toml.
 */
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.DoubleValue DRAGONITE_BOW_DAMAGE_MULTIPLIER = BUILDER
            .comment("Multiplier applied to the base damage of arrows shot from the Dragonite bow")
            .defineInRange("dragoniteBowDamageMultiplier", 1.5, 0.0, 100.0);

    public static final ModConfigSpec.DoubleValue STORMFORGED_BOW_DAMAGE_MULTIPLIER = BUILDER
            .comment("Multiplier applied to the base damage of arrows shot from the Stormforged bow")
            .defineInRange("stormforgedBowDamageMultiplier", 1.5, 0.0, 100.0);

    /**
     * Built last because static fields initialize in order, and only values defined on BUILDER
     * before this call become part of SPEC.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
