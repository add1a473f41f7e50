// Stand-in for Minecraft's Projectile.
package net.minecraft.world.entity.projectile;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    public void setOwner(Entity owner) { this.owner = owner; }
    public Entity getOwner() { return owner; }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 direction = new Vec3(x, y, z).normalize();
        Vec3 spread = new Vec3(level().random.nextGaussian(), level().random.nextGaussian(), level().random.nextGaussian()).scale(0.0075 * inaccuracy);
        // Sets no rotation here, unlike Minecraft, which also turns the projectile to face its
        // motion.
        setDeltaMovement(direction.add(spread).scale(velocity));
    }

    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        float x = -(float) (Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot)));
        float y = -(float) Math.sin(Math.toRadians(xRot + zRot));
        float z = (float) (Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot)));
        shoot(x, y, z, velocity, inaccuracy);
        // Adds all of the shooter's motion; Minecraft skips its vertical part while the shooter is
        // on the ground.
        setDeltaMovement(getDeltaMovement().add(shooter.getDeltaMovement()));
    }

    @Override
    public void tick() {
        super.tick();
        // Hits only entities and passes through blocks, unlike Minecraft.
        findHitEntity().ifPresent(this::onHit);
        if (!isRemoved()) {
            Vec3 next = position().add(getDeltaMovement());
            setPos(next.x(), next.y(), next.z());
            setDeltaMovement(getDeltaMovement().scale(0.99).subtract(new Vec3(0, getDefaultGravity(), 0)));
        }
    }

    protected abstract double getDefaultGravity();

    protected Optional<EntityHitResult> findHitEntity() {
        return level().getEntities(this, getBoundingBox().expandTowards(getDeltaMovement()).inflate(0.3)).stream()
                .filter(entity -> entity != owner && !(entity instanceof Projectile))
                .min(Comparator.comparingDouble(entity -> entity.distanceToSqr(position())))
                .map(entity -> new EntityHitResult(entity, entity.position()));
    }

    protected void onHit(HitResult result) {
        if (result instanceof EntityHitResult entityHit) {
            onHitEntity(entityHit);
        }
    }

    protected void onHitEntity(EntityHitResult result) { }
}
