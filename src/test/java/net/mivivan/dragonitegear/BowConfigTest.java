package net.mivivan.dragonitegear;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import net.mivivan.dragonitegear.item.ModItems;
import net.minecraft.world.item.BowItem;

import org.junit.jupiter.api.Test;

class BowConfigTest {
    @Test
    void multipliersWrittenInTheConfigFileBeforeBootAreTheOnesUsed() throws Exception {
        Path gameDir = TestWorld.newGameDir();
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/dragonitegear-common.toml"),
                "dragoniteBowDamageMultiplier = 2.0\nstormforgedBowDamageMultiplier = 4.0\n");
        TestWorld world = new TestWorld(gameDir);
        assertEquals(4.0, world.arrowDamage((BowItem) ModItems.DRAGONITE_BOW.get()));
        assertEquals(8.0, world.arrowDamage((BowItem) ModItems.STORMFORGED_BOW.get()));
    }
}
