package net.mivivan.dragonitegear.block.entity;

import java.util.Optional;

import net.mivivan.dragonitegear.recipe.DragoniteForgeRecipe;
import net.mivivan.dragonitegear.screen.DragoniteForgeMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Block entity with two input slots and one output slot. While a matching recipe's result fits in
 * the output, progress advances one step per tick.
 */
public class DragoniteForgeBlockEntity extends BlockEntity implements MenuProvider {
    private final ItemStackHandler itemHandler = new ItemStackHandler(3);

    private static final int INPUT_SLOT = 0;
    private static final int INPUT_SLOT_2 = 1;
    private static final int OUTPUT_SLOT = 2;

    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    protected final ContainerData data;
    private int progress = 0;
    private int maxProgress = 600;

    public DragoniteForgeBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.DRAGONITE_FORGE_ENTITY.get(), pPos, pBlockState);
        // Index 0 exposes progress and index 1 exposes maxProgress. Any other index reads 0, and
        // writes to it are ignored.
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int pIndex) {
                return switch (pIndex) {
                    case 0 -> DragoniteForgeBlockEntity.this.progress;
                    case 1 -> DragoniteForgeBlockEntity.this.maxProgress;
                    default -> 0;
                };
            }

            @Override
            public void m_8050_(int pIndex, int pValue) {
                switch (pIndex) {
                    case 0 -> DragoniteForgeBlockEntity.this.progress = pValue;
                    case 1 -> DragoniteForgeBlockEntity.this.maxProgress = pValue;
                }
            }

            @Override
            public int m_6499_() {
                // This count must match the number of indices handled in the two methods above.
                return 2;
            }
        };
    }

    public void drops() {
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }
        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    public void tick(Level pLevel, BlockPos pPos, BlockState pState) {
        // Progress resets to 0 on any tick with no usable recipe, so taking out an input or
        // filling the output loses partial progress.
        if (this.hasRecipe()) {
            this.increaseCraftingProgress();
            m_155232_(pLevel, pPos, pState);

            // With the default maxProgress of 600, the craft happens on the 600th consecutive
            // qualifying tick.
            if (hasProgressFinished()) {
                // Crafting must come before the reset, because craftItem looks the recipe up again
                // and needs the inputs still in place.
                this.craftItem();
                this.resetProgress();
            }
        } else {
            this.resetProgress();
        }
    }

    private void craftItem() {
        Optional<DragoniteForgeRecipe> recipe = getCurrentRecipe();
        // get() assumes a recipe is present, which holds only because hasRecipe succeeded earlier
        // in the same tick.
        ItemStack result = recipe.get().m_8043_(null);
        NonNullList<Ingredient> inputItems = recipe.get().m_7527_();
        this.removeCorrectItemsFromInputSlots(inputItems);

        // Only the result's item and the summed count are kept. For example, 3 already in the
        // output plus a result of 1 gives a stack of 4.
        itemHandler.setStackInSlot(OUTPUT_SLOT, new ItemStack(result.m_41720_(),
                itemHandler.getStackInSlot(OUTPUT_SLOT).m_41613_() + result.m_41613_()));
    }

    /**
     * Each input slot loses the count of the first listed stack of its ingredient. Ingredients
     * past index 1 are ignored, and each ingredient must list at least one stack.
     */
    private void removeCorrectItemsFromInputSlots(NonNullList<Ingredient> inputItems) {
        for (int i = 0; i < inputItems.size(); i++) {
            if (i == 0) {
                int count = inputItems.get(0).m_43908_()[0].m_41613_();
                this.itemHandler.extractItem(INPUT_SLOT, count, false);
            }
            if (i == 1) {
                int count = inputItems.get(1).m_43908_()[0].m_41613_();
                this.itemHandler.extractItem(INPUT_SLOT_2, count, false);
            }
        }
    }

    private boolean hasRecipe() {
        Optional<DragoniteForgeRecipe> recipe = getCurrentRecipe();
        if (recipe.isEmpty()) { return false; }
        ItemStack result = recipe.get().m_8043_(null);
        // The output must both have room for the full result count and hold the same item or be
        // empty.
        return canInsertAmountInOutputSlot(result.m_41613_()) && canInsertItemInOutputSlot(result.m_41720_());
    }

    private Optional<DragoniteForgeRecipe> getCurrentRecipe() {
        // The lookup sees a copy of all three slots, including the output.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }
        return this.f_58857_.m_7465_().m_44015_(DragoniteForgeRecipe.Type.INSTANCE, inventory, this.f_58857_);
    }

    private boolean canInsertItemInOutputSlot(Item item) {
        return this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_150930_(item) || this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_41619_();
    }

    private boolean canInsertAmountInOutputSlot(int count) {
        return this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_41613_() + count <= this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_41741_();
    }

    private void resetProgress() {
        this.progress = 0;
    }

    private boolean hasProgressFinished() {
        return this.progress >= this.maxProgress;
    }

    private void increaseCraftingProgress() {
        this.progress++;
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // The same handler is returned for every side.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }

        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // The handler is exposed only after onLoad and is invalidated below, so that holders drop
        // their reference.
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }


    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.dragonitegear.dragonite_forge");
    }

    @Override
    public @Nullable AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        return new DragoniteForgeMenu(pContainerId, pPlayerInventory, this, this.data);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        // maxProgress is not saved, so it returns to 600 after loading. These keys must match the
        // ones read in the load method.
        pTag.m_128365_("blockInventory", itemHandler.serializeNBT());
        pTag.m_128405_("dragonite_forge.progress", this.progress);

        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        itemHandler.deserializeNBT(pTag.m_128469_("blockInventory"));
        this.progress = pTag.m_128451_("dragonite_forge.progress");
    }

}
