/*
 * Runs a two-input forging process on a three-slot item handler, with slots 0 and 1 as inputs and
 * slot 2 as output. tick looks up a recipe of ModRecipes.DRAGONITE_FORGING_TYPE against all three
 * slots and adds one to progress while the result fits the output. On reaching maxProgress it
 * takes ingredient counts from the inputs and adds the result to the output. The menu reads
 * progress and maxProgress through data, and the stacks and progress persist in NBT while
 * maxProgress is not written.
 */
package net.mivivan.dragonitegear.block.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.mivivan.dragonitegear.recipe.DragoniteForgeRecipe;
import net.mivivan.dragonitegear.recipe.DragoniteForgeRecipeInput;
import net.mivivan.dragonitegear.recipe.ModRecipes;
import net.mivivan.dragonitegear.screen.DragoniteForgeMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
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
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

public class DragoniteForgeBlockEntity extends BlockEntity implements MenuProvider {
    private final ItemStackHandler itemHandler = new ItemStackHandler(3);

    private static final int INPUT_SLOT = 0;
    private static final int INPUT_SLOT_2 = 1;
    private static final int OUTPUT_SLOT = 2;

    protected final ContainerData data;
    private int progress = 0;
    /**
     * There is one increment per qualifying tick call, and the finish check comes after it, so a
     * recipe must keep fitting for 600 calls in a row before it crafts; any call without one
     * resets progress to 0.
     */
    private int maxProgress = 600;

    public DragoniteForgeBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.DRAGONITE_FORGE_ENTITY.get(), pPos, pBlockState);
        // Index 0 maps to progress and index 1 to maxProgress, while other indexes read 0 and
        // ignore writes; getCount returns 2 and must stay equal to the number of mapped indexes.
        this.data = new ContainerData() {
            @Override
            public int get(int pIndex) {
                return switch (pIndex) {
                    case 0 -> DragoniteForgeBlockEntity.this.progress;
                    case 1 -> DragoniteForgeBlockEntity.this.maxProgress;
                    default -> 0;
                };
            }

            @Override
            public void set(int pIndex, int pValue) {
                switch (pIndex) {
                    case 0 -> DragoniteForgeBlockEntity.this.progress = pValue;
                    case 1 -> DragoniteForgeBlockEntity.this.maxProgress = pValue;
                }
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
    }

    /**
     * The slot stacks go into a temporary container so that Containers.dropContents can spill them
     * at this block's position.
     */
    public void drops() {
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.setItem(i, itemHandler.getStackInSlot(i));
        }
        Containers.dropContents(this.level, this.worldPosition, inventory);
    }

    public void tick(Level pLevel, BlockPos pPos, BlockState pState) {
        if (this.hasRecipe()) {
            this.increaseCraftingProgress();
            setChanged(pLevel, pPos, pState);

            if (hasProgressFinished()) {
                this.craftItem();
                this.resetProgress();
            }
        } else {
            this.resetProgress();
        }
    }

    /**
     * This is only reached after hasRecipe held in the same tick with no item change in between,
     * so the Optional is present. The output becomes a fresh stack of the result item whose count
     * is the old count plus the result's, e.g. 3 in the slot and a result of 2 gives 5.
     */
    private void craftItem() {
        Optional<DragoniteForgeRecipe> recipe = getCurrentRecipe();
        ItemStack result = recipe.get().getResultItem(null);
        NonNullList<Ingredient> inputItems = recipe.get().getIngredients();
        this.removeCorrectItemsFromInputSlots(inputItems);

        itemHandler.setStackInSlot(OUTPUT_SLOT, new ItemStack(result.getItem(),
                itemHandler.getStackInSlot(OUTPUT_SLOT).getCount() + result.getCount()));
    }

    /**
     * Only ingredients 0 and 1 are consumed, from slots 0 and 1. Each is taken by the count of the
     * first stack that ingredient lists, e.g. a first stack of 4 removes 4, and later ingredients
     * remove nothing.
     */
    private void removeCorrectItemsFromInputSlots(NonNullList<Ingredient> inputItems) {
        for (int i = 0; i < inputItems.size(); i++) {
            if (i == 0) {
                int count = inputItems.get(0).getItems()[0].getCount();
                this.itemHandler.extractItem(INPUT_SLOT, count, false);
            }
            if (i == 1) {
                int count = inputItems.get(1).getItems()[0].getCount();
                this.itemHandler.extractItem(INPUT_SLOT_2, count, false);
            }
        }
    }

    /**
     * A recipe only counts when its result can go into the output: the slot must be empty or hold
     * the same item, and the sum must not pass the slot stack's max size.
     */
    private boolean hasRecipe() {
        Optional<DragoniteForgeRecipe> recipe = getCurrentRecipe();
        if (recipe.isEmpty()) { return false; }
        ItemStack result = recipe.get().getResultItem(null);
        return canInsertAmountInOutputSlot(result.getCount()) && canInsertItemInOutputSlot(result.getItem());
    }

    private Optional<DragoniteForgeRecipe> getCurrentRecipe() {
        // All three slots are passed in slot order, so the recipe input also sees the output
        // stack; matching is left to the recipe manager and the recipe, and level must be
        // non-null.
        List<ItemStack> inventory = new ArrayList<>(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.add(itemHandler.getStackInSlot(i));
        }
        return this.level.getRecipeManager().getRecipeFor(ModRecipes.DRAGONITE_FORGING_TYPE.get(),
                new DragoniteForgeRecipeInput(inventory), this.level).map(RecipeHolder::value);
    }

    private boolean canInsertItemInOutputSlot(Item item) {
        return this.itemHandler.getStackInSlot(OUTPUT_SLOT).is(item) || this.itemHandler.getStackInSlot(OUTPUT_SLOT).isEmpty();
    }

    private boolean canInsertAmountInOutputSlot(int count) {
        // For example, 60 in the slot with a max of 64 and a result of 5 gives 65, so the craft
        // waits.
        return this.itemHandler.getStackInSlot(OUTPUT_SLOT).getCount() + count <= this.itemHandler.getStackInSlot(OUTPUT_SLOT).getMaxStackSize();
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

    /**
     * The forge's three slots. ModEventBusEvents hands this same handler to every side through the
     * item handler capability, and the menu builds its slots on it.
     */
    public IItemHandler getItemHandler() {
        return itemHandler;
    }


    @Override
    public Component getDisplayName() {
        return Component.translatable("block.dragonitegear.dragonite_forge");
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        // Passing data lets the menu read the live progress and maxProgress fields rather than
        // copies.
        return new DragoniteForgeMenu(pContainerId, pPlayerInventory, this, this.data);
    }

    @Override
    protected void saveAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        pTag.put("blockInventory", itemHandler.serializeNBT(pRegistries));
        pTag.putInt("dragonite_forge.progress", this.progress);

        super.saveAdditional(pTag, pRegistries);
    }

    @Override
    public void loadAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.loadAdditional(pTag, pRegistries);
        itemHandler.deserializeNBT(pRegistries, pTag.getCompound("blockInventory"));
        // A missing progress key reads as 0, so such a tag starts the forge from zero, and
        // maxProgress keeps its field default.
        this.progress = pTag.getInt("dragonite_forge.progress");
    }

}
