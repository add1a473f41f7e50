/*
 * Extends melee attacking for EricaEntity with a timed strike cycle driven by
 * ticksUntilNextAttack. While the enemy is within reach, m_6739_ turns counting on, and m_8037_
 * lowers the counter by one per call, floored at 0. At 18 setAttacking(true) starts the animation,
 * at 9 one hit lands, and at 0 the animation ends and the counter is refilled through m_183277_.
 * Leaving reach stops counting and clears the attack state, and m_8036_ also turns the mob toward
 * its target when the superclass allows use.
 */
package net.mivivan.dragonitegear.entity.ai;

import net.mivivan.dragonitegear.entity.custom.EricaEntity;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class EricaAttackGoal extends MeleeAttackGoal {

    private final EricaEntity entity;
    /**
     * attackDelay and attackCooldown set the refill after a full cycle, m_183277_(9 * 2 + 35),
     * that is m_183277_(53), while an interrupted cycle uses m_183277_(35).
     */
    private int attackDelay = 9;
    private int ticksUntilNextAttack = 18;
    private boolean shouldCountTillNextAttack = false;
    private int attackCooldown = 35;
    private boolean hasAttacked = false;

    public EricaAttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
        super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
        this.entity = ((EricaEntity) pMob);
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        attackDelay = 9;
        ticksUntilNextAttack = 18;
        hasAttacked = false; // Reset the flag when starting a new attack
    }

    @Override
    public boolean m_8036_() {
        boolean canUse = super.m_8036_();
        if (canUse && entity.m_5448_() != null) {
            faceTarget();
        }
        return canUse;
    }

    private void faceTarget() {
        Entity target = entity.m_5448_();
        double dx = target.m_20185_() - entity.m_20185_();
        double dz = target.m_20189_() - entity.m_20189_();
        // The angle is turned from radians to degrees and shifted by 90, and the same yaw goes to
        // both m_146922_ and f_20885_.
        float yaw = (float) (Mth.m_14136_(dz, dx) * (180.0 / Math.PI)) - 90.0F;
        entity.m_146922_(yaw);
        entity.f_20885_ = yaw;
    }

    protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr) {
        if (this.isEnemyWithinAttackDistance(pEnemy, pDistToEnemySqr)) {
            this.shouldCountTillNextAttack = true;

            if (this.isTimeToStartAttackAnimation()) {
                this.entity.setAttacking(true);
            }

            // The checks use exact counter values, which the one-per-call decrement never skips,
            // and hasAttacked keeps it to one hit even if m_6739_ runs more than once while the
            // counter sits at 9.
            if (this.m_25564_() && !hasAttacked) {
                this.f_25540_.m_21563_().m_24946_(pEnemy.m_20185_(), pEnemy.m_20188_(), pEnemy.m_20189_());
                this.performAttack(pEnemy);
                hasAttacked = true; // Set the flag after performing the attack
            }

            if (this.isTimeToEndAttackAnimation()) {
                this.entity.setAttacking(false);
                this.ticksUntilNextAttack = this.m_183277_(this.attackDelay * 2 + attackCooldown);
                hasAttacked = false; // Reset the flag for the next attack
                shouldCountTillNextAttack = false; // Stop the counter
            }

        } else {
            this.m_25563_();
            this.shouldCountTillNextAttack = false;
            hasAttacked = false; // A cycle cut short still lets the next one hit
            this.entity.setAttacking(false);
        }

    }

    private boolean isEnemyWithinAttackDistance(LivingEntity pEnemy, double pDistToEnemySqr) {
        // A squared distance equal to the limit still counts as within reach.
        return pDistToEnemySqr <= this.m_6639_(pEnemy);
    }

    protected void m_25563_() {
        this.ticksUntilNextAttack = this.m_183277_(attackCooldown);
    }

    protected boolean m_25564_() {
        return this.ticksUntilNextAttack == 9;
    }

    protected boolean isTimeToStartAttackAnimation() {
        return this.ticksUntilNextAttack == 18;
    }

    protected boolean isTimeToEndAttackAnimation() {
        return this.ticksUntilNextAttack <= 0;
    }

    protected void performAttack(LivingEntity pEnemy) {
        this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
        this.f_25540_.m_7327_(pEnemy);
    }

    @Override
    public void m_8037_() {
        super.m_8037_();
        if (this.shouldCountTillNextAttack) {
            this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
        }
    }

    @Override
    public void m_8041_() {
        this.entity.setAttacking(false);
        super.m_8041_();
    }

}
