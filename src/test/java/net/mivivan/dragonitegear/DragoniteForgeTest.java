/*
 * Drives the forge through one shared test world. Each test places a fresh forge at a new x
 * position, fills it through the item-handler capability, advances ticks and checks the slots. The
 * tests cover the menu and shift-click, progress reset, blocked crafts, save and load with
 * dropping, the screen's drawing, and recipe decoding and sync.
 */
package net.mivivan.dragonitegear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mivivan.dragonitegear.block.ModBlocks;
import net.mivivan.dragonitegear.item.ModItems;
import net.mivivan.dragonitegear.recipe.DragoniteForgeRecipe;
import net.mivivan.dragonitegear.recipe.DragoniteForgeRecipeInput;
import net.mivivan.dragonitegear.screen.DragoniteForgeMenu;
import net.mivivan.dragonitegear.screen.DragoniteForgeScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

import org.junit.jupiter.api.Test;

class DragoniteForgeTest {
    /**
     * Shared by every test, so each tick advances every forge placed so far. Tests stay apart only
     * because each forge sits at its own x.
     */
    private static final TestWorld WORLD = new TestWorld();
    private static int nextX = 1;
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("dragonitegear", "textures/gui/dragonite_forge_gui.png");
    private BlockPos pos;

    /** Places a forge near the player with the given stacks in its slots, and returns its handler as pipes see it. */
    private IItemHandler forge(Item... slots) {
        // nextX is static and only grows, so positions never repeat across tests.
        pos = new BlockPos(nextX++, 0, 0);
        WORLD.level.setBlockAndUpdate(pos, ModBlocks.DRAGONITE_FORGE.get().defaultBlockState());
        // Requested from the UP side, as a pipe above the block would see it.
        IItemHandler handler = WORLD.level.getCapability(Capabilities.ItemHandler.BLOCK, pos, Direction.UP);
        for (int i = 0; i < slots.length; i++) {
            // Slot 2, the output, gets a full stack of 64 so a test can stop it from taking a
            // result; each input gets one item.
            handler.insertItem(i, new ItemStack(slots[i], i == 2 ? 64 : 1), false);
        }
        return handler;
    }

    @Test
    void rightClickOpensTheMenuAndInputsBecomeAnInfusedIngotOnThe600thTick() {
        IItemHandler forge = forge();
        WORLD.level.getBlockState(pos).useWithoutItem(WORLD.level, WORLD.player, new BlockHitResult(pos.getCenter(), Direction.UP, pos, false));
        DragoniteForgeMenu menu = assertInstanceOf(DragoniteForgeMenu.class, WORLD.player.containerMenu);
        // The menu's handler is the very object the capability returned.
        assertSame(forge, menu.blockEntity.getItemHandler());

        // Shift-clicks from hotbar slot 0 (menu slot 27) fill the inputs in order; slot 36 goes back to inventory slot 9.
        WORLD.player.getInventory().items.set(0, new ItemStack(ModItems.DRAGONITE_INGOT.get(), 2));
        menu.quickMoveStack(WORLD.player, 27);
        WORLD.player.getInventory().items.set(0, new ItemStack(ModItems.STORM_BREATH.get(), 2));
        menu.quickMoveStack(WORLD.player, 27);
        // After 599 ticks the output is still empty, so the craft lands exactly on tick 600.
        WORLD.tick(599);
        assertTrue(forge.getStackInSlot(2).isEmpty());
        WORLD.tick(1);
        assertEquals(1, forge.extractItem(2, 64, false).getCount());
        // Each input held 2 and the craft used one of each, leaving 1 and 1.
        assertEquals(List.of(1, 1), List.of(forge.getStackInSlot(0).getCount(), forge.getStackInSlot(1).getCount()));
        // Menu slot 36 is input 0. Moving it to the player fills menu slot 0 first, which is
        // inventory slot 9.
        menu.quickMoveStack(WORLD.player, 36);
        assertTrue(WORLD.player.getInventory().items.get(9).is(ModItems.DRAGONITE_INGOT.get()));
    }

    @Test
    void takingAnInputOutPartWayResetsProgress() {
        IItemHandler forge = forge(ModItems.DRAGONITE_INGOT.get(), ModItems.STORM_BREATH.get());
        WORLD.tick(300);
        ItemStack taken = forge.extractItem(1, 1, false);
        // One tick with an input missing resets progress to 0, so after reinsertion a full 600
        // ticks are needed rather than the remaining 300.
        WORLD.tick(1);
        forge.insertItem(1, taken, false);
        WORLD.tick(599);
        assertTrue(forge.getStackInSlot(2).isEmpty());
        WORLD.tick(1);
        assertEquals(1, forge.getStackInSlot(2).getCount());
    }

    @Test
    void inputsInTheWrongOrderOrAnOutputThatCannotTakeTheResultStopTheCraft() {
        // Ingot and breath in swapped input slots match no recipe.
        IItemHandler swapped = forge(ModItems.STORM_BREATH.get(), ModItems.DRAGONITE_INGOT.get());
        // The output already holds 64 infused ingots, so the result cannot be added and the inputs
        // stay.
        IItemHandler full = forge(ModItems.DRAGONITE_INGOT.get(), ModItems.STORM_BREATH.get(), ModItems.DRAGONITE_INFUSED_INGOT.get());
        // The output holds a different item, so the result cannot stack into it.
        IItemHandler otherItem = forge(ModItems.DRAGONITE_INGOT.get(), ModItems.STORM_BREATH.get(), ModItems.RAW_DRAGONITE.get());
        // 700 ticks is more than the 600 a craft needs, so each forge has had time to finish if it
        // could.
        WORLD.tick(700);
        assertTrue(swapped.getStackInSlot(2).isEmpty());
        assertEquals(64, full.getStackInSlot(2).getCount());
        assertEquals(1, full.getStackInSlot(0).getCount());
        assertTrue(otherItem.getStackInSlot(2).is(ModItems.RAW_DRAGONITE.get()));
    }

    @Test
    void savingAndLoadingKeepsInventoryAndProgressAndReplacingTheBlockDropsTheContents() {
        forge(ModItems.DRAGONITE_INGOT.get(), ModItems.STORM_BREATH.get());
        BlockPos first = pos;
        WORLD.tick(300);
        CompoundTag tag = WORLD.level.getBlockEntity(first).saveWithoutMetadata(WORLD.level.registryAccess());
        assertEquals(300, tag.getInt("dragonite_forge.progress"));
        // A second, empty forge that receives the saved tag, with inventory and progress loaded
        // together.
        IItemHandler copy = forge();
        WORLD.level.getBlockEntity(pos).loadWithComponents(tag, WORLD.level.registryAccess());
        assertEquals(tag, WORLD.level.getBlockEntity(pos).saveWithoutMetadata(WORLD.level.registryAccess()));
        // The copy resumes at 300, so 300 more ticks finish it. The first forge also ticks and
        // finishes, using up its inputs.
        WORLD.tick(300);
        assertEquals(1, copy.getStackInSlot(2).getCount());

        WORLD.level.setBlockAndUpdate(first, Blocks.AIR.defaultBlockState());
        List<ItemEntity> drops = WORLD.level.getEntitiesOfClass(ItemEntity.class, new AABB(first.getX(), 0, 0, first.getX() + 1, 1, 1));
        // Only the finished ingot drops because the inputs were consumed; onRemove ran drops()
        // before the block entity was removed.
        assertEquals("[1 dragonitegear:dragonite_infused_ingot]", drops.stream().map(ItemEntity::getItem).toList().toString());
        assertNull(WORLD.level.getBlockEntity(first));
    }

    @Test
    void screenDrawsThePanelAndAnArrowThatFollowsProgress() {
        forge();
        WORLD.level.getBlockState(pos).useWithoutItem(WORLD.level, WORLD.player, new BlockHitResult(pos.getCenter(), Direction.UP, pos, false));

        DragoniteForgeScreen screen = assertInstanceOf(DragoniteForgeScreen.class, Minecraft.getInstance().screen);
        // The screen holds the client's own menu, built from the position in the open buffer, not
        // the server's instance.
        assertNotSame(WORLD.player.containerMenu, screen.getMenu());
        assertEquals("Dragonite Forge", screen.getTitle().getString());
        // The host's window is 427 by 240 GUI pixels, so the 176 by 166 panel sits at (125, 37).
        assertEquals(List.of(new GuiGraphics.Blit(TEXTURE, 125, 37, 0, 0, 176, 166)), draw(screen));

        screen.getMenu().blockEntity.getItemHandler().insertItem(0, new ItemStack(ModItems.DRAGONITE_INGOT.get()), false);
        screen.getMenu().blockEntity.getItemHandler().insertItem(1, new ItemStack(ModItems.STORM_BREATH.get()), false);
        WORLD.tick(300);
        // At 300 of 600 ticks the arrow is 300 * 24 / 600 = 12 pixels wide. It is drawn at offset
        // (64, 33) from the panel, using texture row 166.
        assertEquals(List.of(new GuiGraphics.Blit(TEXTURE, 125, 37, 0, 0, 176, 166), new GuiGraphics.Blit(TEXTURE, 189, 70, 0, 166, 12, 18)), draw(screen));
        WORLD.tick(150);
        // At 450 ticks the width is 450 * 24 / 600 = 18.
        assertEquals(new GuiGraphics.Blit(TEXTURE, 189, 70, 0, 166, 18, 18), draw(screen).get(1));
    }

    private static List<GuiGraphics.Blit> draw(DragoniteForgeScreen screen) {
        GuiGraphics graphics = new GuiGraphics();
        // Renders with the mouse at (0, 0) and partial tick 0; only the collected blits are
        // compared.
        screen.render(graphics, 0, 0, 0);
        return graphics.blits();
    }

    @Test
    void recipeFileIsDecodedThroughTheSerializerCodecAndMatchesItsInputsInOrder() {
        // Takes the first loaded recipe and expects it to be the forge recipe.
        RecipeHolder<?> holder = WORLD.server.getRecipeManager().getRecipes().iterator().next();
        assertEquals(ResourceLocation.fromNamespaceAndPath("dragonitegear", "dragonite_infused_ingot_from_forging"), holder.id());
        DragoniteForgeRecipe recipe = (DragoniteForgeRecipe) holder.value();
        assertTrue(recipe.getResultItem(null).is(ModItems.DRAGONITE_INFUSED_INGOT.get()));

        ItemStack ingot = new ItemStack(ModItems.DRAGONITE_INGOT.get());
        ItemStack breath = new ItemStack(ModItems.STORM_BREATH.get());
        // A trailing empty third slot still matches, while swapped or missing inputs do not.
        assertTrue(recipe.matches(new DragoniteForgeRecipeInput(List.of(ingot, breath, ItemStack.EMPTY)), WORLD.level));
        assertFalse(recipe.matches(new DragoniteForgeRecipeInput(List.of(breath, ingot)), WORLD.level));
        assertFalse(recipe.matches(new DragoniteForgeRecipeInput(List.of(ingot)), WORLD.level));

        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        DragoniteForgeRecipe.Serializer serializer = (DragoniteForgeRecipe.Serializer) recipe.getSerializer();
        serializer.streamCodec().encode(buf, recipe);
        // Round-trips the recipe through the network stream codec; the decoded copy keeps its
        // output and still matches ingot then breath.
        DragoniteForgeRecipe synced = serializer.streamCodec().decode(buf);
        assertEquals(recipe.output().toString(), synced.output().toString());
        assertTrue(synced.matches(new DragoniteForgeRecipeInput(List.of(ingot, breath)), WORLD.level));
    }
}
