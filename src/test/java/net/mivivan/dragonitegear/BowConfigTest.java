/*
 * Boots a test world over a game directory whose config file was written first. It draws and
 * releases each bow in turn and checks that only the drawn bow reports use and that neither does
 * after release. It then checks that the two arrows carry the configured damage.
 */
package net.mivivan.dragonitegear;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.mivivan.dragonitegear.item.ModItems;
import net.mivivan.dragonitegear.item.custom.DragoniteBow;
import net.mivivan.dragonitegear.item.custom.StormforgedBow;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

class BowConfigTest {
    @Test
    void drawnBowIsInUseAndItsReleasedArrowFollowsTheConfigFileWrittenBeforeBoot() throws Exception {
        Path gameDir = TestWorld.newGameDir();
        Files.createDirectories(gameDir.resolve("config"));
        // Written before the world boots, so the loaded config holds 2.0 and 4.0 instead of the
        // 1.5 defaults.
        Files.writeString(gameDir.resolve("config/dragonitegear-common.toml"),
                "dragoniteBowDamageMultiplier = 2.0\nstormforgedBowDamageMultiplier = 4.0\n");
        TestWorld world = new TestWorld(gameDir);
        for (BowItem bow : List.of((BowItem) ModItems.DRAGONITE_BOW.get(), (BowItem) ModItems.STORMFORGED_BOW.get())) {
            world.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(bow));
            bow.use(world.level, world.player, InteractionHand.MAIN_HAND);
            assertEquals(List.of(bow instanceof DragoniteBow, bow instanceof StormforgedBow),
                    List.of(DragoniteBow.isUsingBow(world.player), StormforgedBow.isUsingBow(world.player)));
            // Releasing with 0 time left ends the draw, which is why both checks on the next line
            // expect false.
            bow.releaseUsing(world.player.getUseItem(), world.level, world.player, 0);
            assertEquals(List.of(false, false), List.of(DragoniteBow.isUsingBow(world.player), StormforgedBow.isUsingBow(world.player)));
        }
        // An arrow's default base damage is 2.0, so the expected values trace to 2.0 × 2.0 = 4.0
        // for the Dragonite bow and 2.0 × 4.0 = 8.0 for the Stormforged bow.
        assertEquals(List.of(4.0, 8.0), world.level.getEntitiesOfClass(Arrow.class, new AABB(-100, -100, -100, 100, 100, 100))
                .stream().map(Arrow::getBaseDamage).toList());
    }
}
