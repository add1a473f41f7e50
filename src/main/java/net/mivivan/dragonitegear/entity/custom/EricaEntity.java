/*
 * Defines a hostile boss mob whose tick drives a boss bar, a timed spell cast and a set of
 * animation states. Two synced boolean flags, attacking and spell casting, carry state from the
 * server to the client. During a cast, navigation is halted, an effect is applied, the mob is
 * pushed upward and, 60 ticks in, two pigs may be summoned. setupAnimationStates picks the
 * animation by priority: spawn, then cast, then walk or idle plus attack. Only the attacking flag
 * is saved.
 */
package net.mivivan.dragonitegear.entity.custom;

import net.mivivan.dragonitegear.entity.ai.EricaAttackGoal;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class EricaEntity extends PathfinderMob implements Enemy {

    /**
     * Synced boolean, defined as false in m_8097_, written by setAttacking and saved under the
     * "Attacking" key; it drives the attack animation in setupAnimationStates.
     */
    private static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(EricaEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Synced boolean raised by startSpellCast and cleared when the cast ends; in the tick it gates
     * the add summon and freezes navigation.
     */
    private static final EntityDataAccessor<Boolean> SPELL_CASTING = SynchedEntityData.m_135353_(EricaEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Pink progress bar whose fill is set each tick to health divided by max health, e.g. 150 of
     * 300 gives 0.5; players are added and removed by the tracking hooks below.
     */
    private final ServerBossEvent bossBar = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PINK, BossEvent.BossBarOverlay.PROGRESS);

    private static final int SPAWN_ANIMATION_DURATION = 53; // 53 ticks spawn animation
    /**
     * Counts up to SPAWN_ANIMATION_DURATION; until it gets there, setupAnimationStates does
     * nothing else, so no cast countdown, walk, idle or attack handling runs.
     */
    private int spawnAnimationCounter = 0;

    public final AnimationState spawnAnimationState = new AnimationState();
    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Ticks left before the idle animation is restarted; it is reset to 40 and counted down only
     * while the mob is not walking.
     */
    private int idleAnimationTimeout = 0;
    public final AnimationState poseAnimationState = new AnimationState();
    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    /**
     * Set to 15 when an attack animation starts and decremented on every other tick, so it keeps
     * falling below zero between attacks; any value of zero or less lets the next attack restart
     * the animation.
     */
    public int attackAnimationTimeout = 0;
    public final AnimationState spellCastAnimationState = new AnimationState();
    /**
     * Set to 110 by startSpellCast and counted down in setupAnimationStates; reaching zero ends
     * the cast.
     */
    private int spellCastAnimationTimeout = 0;

    private static final int SPELL_CAST_INTERVAL = 600; // ticks between spell casts
    /**
     * Counts ticks toward SPELL_CAST_INTERVAL and is incremented on both sides.
     */
    private int spellCastTimer = 0;
    /**
     * Ticks until the adds are summoned; startSpellCast sets it to 60, and zero means no summon is
     * pending.
     */
    private int addSpawnCounter = 0;

    // Debugging output
    // Helper method to print active animations as a string
    public String getActiveAnimations() {
        // Each started state appends its name and a trailing space, e.g. "Active Animations: Idle
        // Attack ", and the client tick prints the result.
        StringBuilder activeAnimations = new StringBuilder("Active Animations: ");
        if (spawnAnimationState.m_216984_()) activeAnimations.append("Spawn ");
        if (idleAnimationState.m_216984_()) activeAnimations.append("Idle ");
        if (walkAnimationState.m_216984_()) activeAnimations.append("Walk ");
        if (poseAnimationState.m_216984_()) activeAnimations.append("Pose ");
        if (attackAnimationState.m_216984_()) activeAnimations.append("Attack ");
        if (spellCastAnimationState.m_216984_()) activeAnimations.append("SpellCast ");
        return activeAnimations.toString();
    }

    public EricaEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // The counter is not saved, so every construction, including loading from disk, replays
        // the 53-tick spawn phase.
        this.playSpawnAnimation();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Animation states and the cast timeout advance on both sides. The client does not know
        // the target, so it starts the cast once the synced flag is set.
        if (this.m_9236_().m_5776_() && this.isSpellCasting() && !spellCastAnimationState.m_216984_()) {
            this.startSpellCast();
        }
        // This runs after the client check above, so a cast started this tick is already seen as
        // running and the walk, idle and attack branch is skipped.
        this.setupAnimationStates();
        if (this.m_9236_().m_5776_()) {
            System.out.println(this.getActiveAnimations());
            System.out.println("isSpellCasting?: " + this.isSpellCasting());
        }

        this.bossBar.m_142711_(this.m_21223_() / this.m_21233_());

        // Handle Spell Cast Interval
        if (spellCastTimer >= SPELL_CAST_INTERVAL) {
            // The timer runs from 0 to 600 and resets on the following tick, so a cast can start
            // about every 601 ticks, and only if the current target is a player; otherwise that
            // window is skipped.
            spellCastTimer = 0;
            if (isAggroedTowardsPlayer()) {
                startSpellCast();
            }
        } else {
            spellCastTimer++;
        }

        // Handle Add Spawn Counter
        if (addSpawnCounter > 0) {
            // startSpellCast sets this to 60, so during a 110-tick cast the adds come 60 ticks in;
            // if the flag was cleared before then, no adds spawn.
            addSpawnCounter--;
            if (addSpawnCounter == 0 && isSpellCasting()) {
                spawnAdds();
            }
        }

        // Keeps the synced flag in step with the animation: once the cast animation has stopped,
        // the flag is dropped.
        if (!spellCastAnimationState.m_216984_()) {
            this.setSpellCasting(false);
        }

        if (isSpellCasting()) {
            // While the flag stays set, navigation is stopped on every tick, so no goal can move
            // the mob mid-cast.
            System.out.println("Spellcasting, NO MOVE!");
            // Freeze movement
            this.m_21573_().m_26573_();

            // Stop spell cast when animation stops
            if (!spellCastAnimationState.m_216984_()) { // Stop spell casting
                spellCastAnimationState.m_216973_();
                this.setSpellCasting(false);
            }
        }
    }

    /**
     * Called once per tick from m_8119_ on both sides, and it applies at most one of the spawn,
     * cast, or walk-idle-attack branches per tick.
     */
    private void setupAnimationStates() {
        // Handle spawn animation first
        if (spawnAnimationCounter < SPAWN_ANIMATION_DURATION) {
            spawnAnimationCounter++;
        } else {
            if (spawnAnimationState.m_216984_()) {
                spawnAnimationState.m_216973_();
            }

            // Handle Spell Cast Animation
            if (spellCastAnimationState.m_216984_()) {
                // A positive timeout is the normal path; the else branch handles a running cast
                // animation whose timeout is already zero or less.
                if (spellCastAnimationTimeout > 0) {
                    spellCastAnimationTimeout--;

                    // Spell cast finished: resume chasing the target or wander
                    if (spellCastAnimationTimeout <= 0) {
                        // This branch ends the cast but leaves the effect added by startSpellCast
                        // in place; that effect was given the same 110-tick duration.
                        this.setSpellCasting(false);
                        spellCastAnimationState.m_216973_();
                        if (m_5448_() != null) {
                            m_21573_().m_5624_(m_5448_(), 1.0d);
                        } else {
                            // With no target, the mob wanders to a random point: each random value
                            // in [0,1) becomes an offset in [-5,5), e.g. 0.8 gives +3 blocks on x,
                            // and y stays the same.
                            m_21573_().m_26519_(
                                    m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 10,
                                    m_20186_(),
                                    m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 10,
                                    1.0d
                            );
                        }
                    }
                    return; // Prevent other animations during spell cast
                } else {
                    spellCastAnimationState.m_216973_();
                    // Unlike the countdown path, this path removes the effect that startSpellCast
                    // applied.
                    this.m_21195_(MobEffects.f_19619_);
                    this.setSpellCasting(false);
                    if (m_5448_() != null) {
                        m_21573_().m_5624_(m_5448_(), 1.0d);
                    } else {
                        m_21573_().m_26519_(
                                m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 10,
                                m_20186_(),
                                m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 10,
                                1.0d
                        );
                    }
                }
            } else {
                // Only handle these animations if not in spell casting
                // Handle Walk Animation
                if (isWalking()) {
                    // This is only reached when no cast animation is running, so any leftover flag
                    // is cleared.
                    if (this.isSpellCasting()) this.setSpellCasting(false);
                    if (!walkAnimationState.m_216984_()) {
                        walkAnimationState.m_216977_(this.f_19797_);
                    }
                    if (idleAnimationState.m_216984_()) {
                        idleAnimationState.m_216973_();
                    }
                } else {
                    if (walkAnimationState.m_216984_()) {
                        walkAnimationState.m_216973_();
                    }

                    // Handle Idle Animation
                    if (idleAnimationTimeout <= 0 && !attackAnimationState.m_216984_()) {
                        idleAnimationTimeout = 40; // Adjust as needed based on animation length
                        idleAnimationState.m_216977_(this.f_19797_);
                    } else {
                        idleAnimationTimeout--;
                    }
                }

                // Handle Attack Animation
                if (this.isAttacking() && attackAnimationTimeout <= 0) {
                    // While the attacking flag stays set, the attack animation restarts every 16
                    // ticks: 15 countdown ticks plus the restart tick.
                    attackAnimationTimeout = 15; // Adjust as needed based on animation length
                    attackAnimationState.m_216977_(this.f_19797_);
                    if (idleAnimationState.m_216984_()) {
                        idleAnimationState.m_216973_();
                    }
                } else {
                    attackAnimationTimeout--;
                }

                // Clearing the flag cuts the attack animation off at once instead of letting it
                // finish.
                if (!this.isAttacking()) {
                    attackAnimationState.m_216973_();
                }

                // Fallback to idle if no other animations are active
                if (!spawnAnimationState.m_216984_() && !walkAnimationState.m_216984_() &&
                        !poseAnimationState.m_216984_() && !idleAnimationState.m_216984_() &&
                        !attackAnimationState.m_216984_() && !spellCastAnimationState.m_216984_()) {
                    // If every state has stopped, idle is started, so at least one state is
                    // running after this point.
                    idleAnimationState.m_216977_(this.f_19797_);
                }
            }
        }
    }

    /**
     * Uses the squared horizontal velocity, so the 0.0001 threshold equals 0.01 blocks per tick;
     * vertical motion, such as the cast's upward push, does not count.
     */
    private boolean isWalking() {
        // Determine if the entity is walking based on its movement
        return this.m_20184_().m_165925_() > 0.0001; // horizontal speed
    }

    /**
     * Values written on the server reach clients through entity data sync, and the value feeds the
     * attack animation on both sides.
     */
    public void setAttacking(boolean attacking) {
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }


    public boolean isAttacking() {
        return this.f_19804_.m_135370_(ATTACKING);
    }


    /**
     * The prints run on every call, and the tick calls this on every tick outside a cast.
     */
    public void setSpellCasting(boolean spellCasting) {
        System.out.println("Setting spellCasting to: " + spellCasting);
        this.f_19804_.m_135381_(SPELL_CASTING, spellCasting);

        if (!m_9236_().m_5776_()) {
            this.f_19804_.m_135381_(SPELL_CASTING, spellCasting);
        }

        System.out.println("SpellCasting state set to: " + this.f_19804_.m_135370_(SPELL_CASTING));
    }

    public boolean isSpellCasting() {
        return this.f_19804_.m_135370_(SPELL_CASTING);
    }

    /**
     * False when there is no target, because instanceof is false for null, and false for animal
     * targets.
     */
    private boolean isAggroedTowardsPlayer() {
        return this.m_5448_() instanceof Player;
    }

    private void spawnAdds() {
        // Only the server spawns, and only while health is above 75% of max, e.g. above 225 when
        // max health is 300; each of the two iterations creates a pig at this mob's position and
        // facing.
        if (!this.m_9236_().m_5776_() && this.m_21223_() > this.m_21233_() * 0.75) {
            for (int i = 0; i < 2; ++i) {
                Pig evoker = EntityType.f_20510_.m_20615_((Level) this.m_9236_());
                if (evoker != null) {
                    evoker.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
                    // Runs spawn setup with the local difficulty and MOB_SUMMONED before adding
                    // the pig to the world; the cast to ServerLevel relies on the client-side
                    // check above.
                    evoker.m_6518_((ServerLevel) this.m_9236_(), this.m_9236_().m_6436_(evoker.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                    this.m_9236_().m_7967_(evoker);
                }
            }
        }
    }

    private void startSpellCast() {
        // The cast length, which is also used as the effect duration below.
        spellCastAnimationTimeout = 110;
        // The summon happens when this reaches zero, 60 ticks into the 110-tick cast.
        addSpawnCounter = 60;
        setSpellCasting(true);
        spellCastAnimationState.m_216977_(this.f_19797_);

        // Stopping idle, walk and attack leaves the cast as the only playing state apart from
        // spawn.
        if (idleAnimationState.m_216984_()) {
            idleAnimationState.m_216973_();
        }
        if (walkAnimationState.m_216984_()) {
            walkAnimationState.m_216973_();
        }
        if (attackAnimationState.m_216984_()) {
            attackAnimationState.m_216973_();
        }

        this.m_7292_(new MobEffectInstance(MobEffects.f_19619_, spellCastAnimationTimeout));
        // Keeps the horizontal velocity but replaces the vertical part with 2.0.
        this.m_20334_(this.m_20184_().f_82479_, 2.0, this.m_20184_().f_82481_); // Upward movement
        this.m_21573_().m_26573_(); // Stop moving
    }

    @Override
    protected void m_8097_() {
        // Both flags must be defined here with their false defaults before any get or set, which
        // happen from the first tick onward.
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACKING, false);
        this.f_19804_.m_135372_(SPELL_CASTING, false);
    }

    @Override
    protected void m_267689_(float pPartialTick) {
        // A standing mob gets min(argument*6, 1), e.g. 0.1 gives 0.6 and anything from about 0.167
        // upward gives 1; any other pose gets 0. The result is passed with 0.2 to f_267362_.
        float f;
        if (this.m_20089_() == Pose.STANDING) {
            f = Math.min(pPartialTick * 6.0F, 1.0F);
        } else {
            f = 0.0F;
        }
        this.f_267362_.m_267566_(f, 0.2F);
    }

    private void playSpawnAnimation() {
        // tickCount at construction is used as the start time, and the counter restarts so the
        // 53-tick spawn phase runs again.
        this.spawnAnimationState.m_216977_(this.f_19797_);
        this.spawnAnimationCounter = 0;
    }

    @Override
    protected void m_8099_() {
        // Lower numbers are higher priority: floating comes first, then the attack goal, then
        // wandering and looking.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new EricaAttackGoal(this, 1.0, true));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.1));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 25.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

        // Targets are chosen by retaliation first, then the nearest player, then the nearest
        // animal; the spell cast only fires when the chosen target is a player.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Animal>(this, Animal.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the shared mob attribute defaults and overrides five of them with fixed
        // values.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 300D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22285_, 2D)
                .m_22268_(Attributes.f_22278_, 10D)
                .m_22268_(Attributes.f_22281_, 7.5f);
    }

    @Override
    public void m_269138_(DamageSource pDamageSource) {
        // While the cast animation runs, the call is dropped and the superclass never sees the
        // damage source; outside a cast it behaves as inherited.
        if (!spellCastAnimationState.m_216984_()) {  // Only take damage when not casting
            super.m_269138_(pDamageSource);
        }
    }

    /**
     * Each sound hook returns one fixed event, and the hurt hook ignores its damage source.
     */
    @Nullable
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11861_;
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_11866_;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11864_;
    }

    @Override
    public void m_6457_(ServerPlayer pServerPlayer) {
        super.m_6457_(pServerPlayer);
        // Shows the boss bar to each player as this mob starts being tracked for them; the
        // matching removal follows below.
        this.bossBar.m_6543_(pServerPlayer);
    }

    @Override
    public void m_6452_(ServerPlayer pServerPlayer) {
        super.m_6452_(pServerPlayer);
        this.bossBar.m_6539_(pServerPlayer);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Only the attacking flag is saved; the cast flag, timers and counters restart from their
        // defaults on load.
        compound.m_128379_("Attacking", this.isAttacking());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // A missing key reads back as false.
        this.setAttacking(compound.m_128471_("Attacking"));
    }
}
