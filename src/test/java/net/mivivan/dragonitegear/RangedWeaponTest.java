/*
 * Fires the two staffs through Item.use on the booted world and counts the projectile entities
 * they spawn. It checks their spread and the durability, cooldown and stat each use costs, then
 * lets one shot fly into a pig to check its damage. All tests share one world and player, so each
 * test sets the player's instabuild flag itself, and use() discards earlier projectiles first.
 */
package net.mivivan.dragonitegear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mivivan.dragonitegear.entity.custom.DragontiteProjectileEntity;
import net.mivivan.dragonitegear.item.ModItems;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

class RangedWeaponTest {
    /**
     * A cube 200 blocks wide around the origin, large enough to find shots just fired and the pig
     * placed at z 4.
     */
    private static final AABB EVERYWHERE = new AABB(-100, -100, -100, 100, 100, 100);
    private static final TestWorld WORLD = new TestWorld();

    /**
     * Each call hands the player a fresh stack, so its damage value starts at 0 and the returned
     * stack's damage is what this single use cost. Projectiles from earlier uses are discarded and
     * one tick passes before the new stack is used, so projectiles() afterwards counts this use's
     * shots.
     */
    private static ItemStack use(Item staff) {
        WORLD.level.getEntitiesOfClass(DragontiteProjectileEntity.class, EVERYWHERE).forEach(DragontiteProjectileEntity::discard);
        WORLD.tick(1);
        WORLD.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(staff));
        return staff.use(WORLD.level, WORLD.player, InteractionHand.MAIN_HAND).getObject();
    }

    private static int projectiles() {
        return WORLD.level.getEntitiesOfClass(DragontiteProjectileEntity.class, EVERYWHERE).size();
    }

    @Test
    void stormforgedStaffFiresThreeAndCostsDurabilityCooldownAndAStat() {
        // Without instabuild a use costs durability; the flag persists on the shared player
        // between tests, so it is set here.
        WORLD.player.getAbilities().instabuild = false;
        Item staff = ModItems.STORMFORGED_STAFF.get();
        int usesBefore = WORLD.player.getStats().getValue(Stats.ITEM_USED.get(staff));
        ItemStack used = use(staff);

        assertEquals(3, projectiles());
        // They fan out left, ahead and right of the player's facing, 10 degrees apart give or take 2.5.
        double[] yaws = WORLD.level.getEntitiesOfClass(DragontiteProjectileEntity.class, EVERYWHERE).stream()
                .mapToDouble(p -> Math.toDegrees(Math.atan2(-p.getDeltaMovement().x(), p.getDeltaMovement().z()))).sorted().toArray();
        // After sorting, i*10-10 expects -10, 0 and 10 degrees for i = 0, 1, 2, so the middle shot
        // must travel at yaw 0.
        for (int i = 0; i < 3; i++) {
            assertEquals(i * 10 - 10, yaws[i], 2.5);
        }
        // One durability point per use: the fresh stack went from 0 to 1.
        assertEquals(1, used.getDamageValue());
        assertEquals(usesBefore + 1, WORLD.player.getStats().getValue(Stats.ITEM_USED.get(staff)));
        // The cooldown must still hold after 19 ticks and be gone after the 20th, which pins it at
        // 20 ticks from the use.
        WORLD.tick(19);
        assertTrue(WORLD.player.getCooldowns().isOnCooldown(staff));
        WORLD.tick(1);
        assertFalse(WORLD.player.getCooldowns().isOnCooldown(staff));
    }

    @Test
    void dragoniteStaffFiresOneAndCostsNoDurabilityInCreative() {
        WORLD.player.getAbilities().instabuild = false;
        // A fresh stack at damage 1 shows the single use cost one point; use() discarded earlier
        // shots, so the count of 1 that follows is this use's only projectile.
        assertEquals(1, use(ModItems.DRAGONITE_STAFF.get()).getDamageValue());
        assertEquals(1, projectiles());
        assertTrue(WORLD.player.getCooldowns().isOnCooldown(ModItems.DRAGONITE_STAFF.get()));

        // With instabuild on, neither staff's fresh stack takes any damage.
        WORLD.player.getAbilities().instabuild = true;
        assertEquals(0, use(ModItems.DRAGONITE_STAFF.get()).getDamageValue());
        assertEquals(0, use(ModItems.STORMFORGED_STAFF.get()).getDamageValue());
    }

    @Test
    void projectileHurtsTheMobItHitsBySixAndIsGone() {
        Pig pig = EntityType.PIG.create(WORLD.level);
        // Placed along +z, where a shot at yaw 0 travels, at a height the shot meets within three
        // ticks.
        pig.setPos(0, 0.8, 4);
        WORLD.level.addFreshEntity(pig);
        use(ModItems.DRAGONITE_STAFF.get());
        // Looked up before ticking, while the shot still exists, so it can still be checked after
        // the hit removes it.
        List<DragontiteProjectileEntity> fired = WORLD.level.getEntitiesOfClass(DragontiteProjectileEntity.class, EVERYWHERE);

        WORLD.tick(3);
        // A pig starts with 10 health, so 4.0 left means the hit dealt exactly 6.
        assertEquals(4.0f, pig.getHealth());
        assertTrue(fired.get(0).isRemoved());
        assertEquals(0, projectiles());
    }
}
