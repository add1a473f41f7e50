/*
 * Thrown item projectile fired by the staffs. The shooter constructor sets the entity type and the
 * owner. onHit first runs the base hit handling, which reaches onHitEntity to deal damage on an
 * entity hit, and then removes the projectile on the server.
 */
package net.mivivan.dragonitegear.entity.custom;

import net.mivivan.dragonitegear.entity.ModEntities;
import net.mivivan.dragonitegear.item.ModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * The staffs' projectile. It deals 6 damage to what it hits and is gone after any hit.
 */
public class DragontiteProjectileEntity extends ThrowableItemProjectile {

    public DragontiteProjectileEntity(EntityType<? extends DragontiteProjectileEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public DragontiteProjectileEntity(Level pLevel, LivingEntity livingEntity) {
        // Passing the shooter makes it the owner, and the damage source later names that owner.
        super(ModEntities.DRAGONITE_PROJECTILE.get(), livingEntity, pLevel);
    }

    @Override
    protected Item getDefaultItem() {
        return ModItems.DRAGONITE_PROJECTILE.get();
    }

    @Override
    protected void onHitEntity(EntityHitResult pResult) {
        super.onHitEntity(pResult);
        pResult.getEntity().hurt(this.damageSources().thrown(this, this.getOwner()), 6.0f);
    }

    @Override
    protected void onHit(HitResult pResult) {
        super.onHit(pResult);
        if (!this.level().isClientSide()) {
            // Only the server discards the projectile, and the removal reaches clients through
            // entity sync.
            this.discard();
        }
    }
}
