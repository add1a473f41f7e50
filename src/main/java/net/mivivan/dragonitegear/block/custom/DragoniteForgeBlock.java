/*
 * Block that carries a block entity. It creates a DragoniteForgeBlockEntity at its position and,
 * on the server, opens that entity as a menu on right-click. The server also gets a ticker that
 * calls the entity's tick. Before the block is replaced by a different block, the entity is asked
 * to drop its contents.
 */
package net.mivivan.dragonitegear.block.custom;

import com.mojang.serialization.MapCodec;

import net.mivivan.dragonitegear.block.entity.DragoniteForgeBlockEntity;
import net.mivivan.dragonitegear.block.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class DragoniteForgeBlock extends BaseEntityBlock {
    /**
     * simpleCodec rebuilds the block from its properties alone, which matches the single-argument
     * constructor.
     */
    public static final MapCodec<DragoniteForgeBlock> CODEC = simpleCodec(DragoniteForgeBlock::new);

    public DragoniteForgeBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // BaseEntityBlock renders as invisible by default, so this override is what draws the
        // block's model.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new DragoniteForgeBlockEntity(pos, state);
    }

    /**
     * When the forge is replaced by another block, its contents drop first.
     */
    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // A state change on the same block also calls onRemove, and comparing the blocks keeps the
        // contents in place in that case.
        if (state.getBlock() != newState.getBlock()) {
            if (level.getBlockEntity(pos) instanceof DragoniteForgeBlockEntity forge) {
                forge.drops();
            }
        }
        // super runs after the drop, so the block entity still exists when drops() reads it.
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    /**
     * Right-click opens the forge's menu; the server sends the position to the client's menu.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The cast is made only on the server, where the player is a ServerPlayer. openMenu writes
        // pos into the buffer that the client menu constructor reads.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof DragoniteForgeBlockEntity forge) {
            ((ServerPlayer) player).openMenu(forge, pos);
        }
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    /**
     * Only the server ticks the forge.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        if (level.isClientSide()) {
            return null;
        }
        // createTickerHelper returns null when the requested type is not the forge's type, so
        // other block entity types get no ticker here.
        return createTickerHelper(blockEntityType, ModBlockEntities.DRAGONITE_FORGE_ENTITY.get(),
                (pLevel, pPos, pState, blockEntity) -> blockEntity.tick(pLevel, pPos, pState));
    }
}
