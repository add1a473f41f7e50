/*
 * Container menu over a DragoniteForgeBlockEntity. It adds 36 player slots, then the forge's three
 * item-handler slots, and then two synced data values: progress at index 0 and its maximum at
 * index 1. The client constructor rebuilds the menu from the position in the open buffer and
 * starts with blank data that the synced slots fill. Shift-click moves stacks between the player
 * slots and the forge, and never into the output.
 */
package net.mivivan.dragonitegear.screen;

import net.mivivan.dragonitegear.block.ModBlocks;
import net.mivivan.dragonitegear.block.entity.DragoniteForgeBlockEntity;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Menu slots 0 to 35 are the player's inventory and hotbar; 36 and 37 are the forge's inputs and
 * 38 its output.
 */
public class DragoniteForgeMenu extends AbstractContainerMenu {
    public final DragoniteForgeBlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    /**
     * These indices follow from the add order below (27 inventory slots, then 9 hotbar slots), so
     * the forge begins at menu index 36.
     */
    private static final int PLAYER_SLOT_COUNT = 36;
    private static final int FORGE_FIRST_SLOT_INDEX = PLAYER_SLOT_COUNT;
    private static final int FORGE_SLOT_COUNT = 3;

    /**
     * The client's menu: the server sent the forge's position, and progress arrives through the
     * data slots.
     */
    public DragoniteForgeMenu(int pContainerId, Inventory inv, RegistryFriendlyByteBuf extraData) {
        // The position is read first so the block entity can be found in the client's own level.
        // Both data values stay 0 until the server's values arrive.
        this(pContainerId, inv, inv.player.level().getBlockEntity(extraData.readBlockPos()), new SimpleContainerData(2));
    }

    public DragoniteForgeMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.DRAGONITE_FORGE_MENU.get(), pContainerId);
        this.blockEntity = (DragoniteForgeBlockEntity) entity;
        this.level = inv.player.level();
        this.data = data;

        // Inventory is added before the hotbar, so menu slots 0 to 26 are inventory slots 9 to 35
        // and menu slots 27 to 35 are hotbar slots 0 to 8.
        addPlayerInventory(inv);
        addPlayerHotbar(inv);

        IItemHandler itemHandler = this.blockEntity.getItemHandler();
        this.addSlot(new SlotItemHandler(itemHandler, 0, 28, 23));
        this.addSlot(new SlotItemHandler(itemHandler, 1, 28, 46));
        this.addSlot(new SlotItemHandler(itemHandler, 2, 133, 34));

        addDataSlots(data);
    }

    public boolean isCrafting() {
        return data.get(0) > 0;
    }

    /**
     * The width in pixels of the progress arrow, which is 24 pixels wide when full.
     */
    public int getScaledProgress() {
        int progress = this.data.get(0);
        int maxProgress = this.data.get(1);
        int progressArrowSize = 24;

        // The guard avoids dividing by zero before a maximum arrives. For example, progress 300 of
        // 600 gives 300 * 24 / 600 = 12 pixels.
        return maxProgress != 0 && progress != 0 ? progress * progressArrowSize / maxProgress : 0;
    }

    /**
     * Shift-click moves a stack from the player into the forge's inputs, or from the forge back to
     * the player.
     */
    @Override
    public ItemStack quickMoveStack(Player playerIn, int pIndex) {
        Slot sourceSlot = slots.get(pIndex);
        if (!sourceSlot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack sourceStack = sourceSlot.getItem();
        ItemStack copyOfSourceStack = sourceStack.copy();

        if (pIndex < PLAYER_SLOT_COUNT) {
            // The end index is exclusive, so only 36 and 37, the inputs, can receive. A failed
            // move returns EMPTY and leaves the slot untouched.
            if (!moveItemStackTo(sourceStack, FORGE_FIRST_SLOT_INDEX, FORGE_FIRST_SLOT_INDEX + 2, false)) {
                return ItemStack.EMPTY;
            }
        } else if (pIndex < FORGE_FIRST_SLOT_INDEX + FORGE_SLOT_COUNT) {
            if (!moveItemStackTo(sourceStack, 0, PLAYER_SLOT_COUNT, false)) {
                return ItemStack.EMPTY;
            }
        } else {
            return ItemStack.EMPTY;
        }

        // Writes back what is left, or EMPTY when everything moved. The returned copy is the stack
        // as it was before the move.
        sourceSlot.set(sourceStack.isEmpty() ? ItemStack.EMPTY : sourceStack);
        return copyOfSourceStack;
    }

    @Override
    public boolean stillValid(Player pPlayer) {
        // The menu stays valid only while a forge block is still at that position and the player
        // is within reach.
        return stillValid(ContainerLevelAccess.create(level, blockEntity.getBlockPos()), pPlayer, ModBlocks.DRAGONITE_FORGE.get());
    }

    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                // The + 9 skips hotbar indices 0 to 8. For example, row 1, column 2 is inventory
                // slot 20, drawn at x 44, y 102.
                this.addSlot(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; ++i) {
            this.addSlot(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }
}
