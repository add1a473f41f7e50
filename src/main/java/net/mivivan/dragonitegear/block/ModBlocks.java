/*
 * Holds the block register. Each block is declared through registerBlock, which also queues a
 * block item under the same name in the item register, so the block and its item share one id.
 */
package net.mivivan.dragonitegear.block;

import java.util.function.Supplier;

import net.mivivan.dragonitegear.block.custom.DragoniteForgeBlock;
import net.mivivan.dragonitegear.item.ModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Every block also gets a block item of the same name in ModItems.ITEMS.
 */
public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("dragonitegear");

    /**
     * Drops only when mined with the right tool.
     */
    public static final DeferredBlock<Block> DRAGONITE_ORE = registerBlock("dragonite_ore",
            () -> new Block(BlockBehaviour.Properties.of().strength(5.0f, 6.0f).requiresCorrectToolForDrops()));

    public static final DeferredBlock<Block> DRAGONITE_FORGE = registerBlock("dragonite_forge",
            () -> new DragoniteForgeBlock(BlockBehaviour.Properties.of().strength(5.0f, 6.0f).requiresCorrectToolForDrops()));

    /**
     * The item's supplier calls toReturn.get() only when the item register runs, so the block is
     * looked up lazily rather than at class load. The holder is returned so callers reach the
     * block itself and not the item.
     */
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        ModItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
