/*
 * Registers the mod's entity types through a deferred register bound to the mod namespace.
 * register must be called with the mod event bus so the suppliers run when the game builds its
 * registries.
 */
package net.mivivan.dragonitegear.entity;

import java.util.function.Supplier;

import net.mivivan.dragonitegear.entity.custom.DragontiteProjectileEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "dragonitegear");

    /**
     * The builder lambda runs only at registration time. The projectile uses the MISC category and
     * a 1 by 1 block hitbox, and the id passed to build matches the registry name.
     */
    public static final Supplier<EntityType<DragontiteProjectileEntity>> DRAGONITE_PROJECTILE = ENTITY_TYPES.register(
            "dragonite_projectile",
            () -> EntityType.Builder.<DragontiteProjectileEntity>of(DragontiteProjectileEntity::new, MobCategory.MISC)
                    .sized(1.0f, 1.0f)
                    .build("dragonite_projectile"));

    /**
     * Binds the deferred register to the bus. Without this call, DRAGONITE_PROJECTILE never
     * resolves.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
