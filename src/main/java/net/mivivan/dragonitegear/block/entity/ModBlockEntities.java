/*
 * Registers the forge's block entity type and binds it to the forge block alone as its only valid
 * block.
 */
package net.mivivan.dragonitegear.block.entity;

import java.util.function.Supplier;

import net.mivivan.dragonitegear.block.ModBlocks;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "dragonitegear");

    /**
     * The builder runs inside the supplier, after blocks are registered, so
     * ModBlocks.DRAGONITE_FORGE.get() resolves. build(null) gives the type no data fixer.
     */
    public static final Supplier<BlockEntityType<DragoniteForgeBlockEntity>> DRAGONITE_FORGE_ENTITY =
            BLOCK_ENTITIES.register("dragonite_forge_entity", () -> BlockEntityType.Builder.of(
                    DragoniteForgeBlockEntity::new, ModBlocks.DRAGONITE_FORGE.get()).build(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
