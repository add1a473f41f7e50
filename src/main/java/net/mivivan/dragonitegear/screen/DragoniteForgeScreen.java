/*
 * Client screen for the dragonite forge menu: it draws the GUI texture centered, then a progress
 * strip whose width comes from the menu while the menu reports crafting, and finally the
 * hovered-slot tooltip over everything else.
 */
package net.mivivan.dragonitegear.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class DragoniteForgeScreen extends AbstractContainerScreen<DragoniteForgeMenu> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("dragonitegear", "textures/gui/dragonite_forge_gui.png");

    public DragoniteForgeScreen(DragoniteForgeMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShader(GameRenderer::getPositionTexShader);
        // Resetting the shader color to opaque white keeps a tint left by earlier drawing off this
        // texture.
        RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Integer division centers the panel; with width 427 and imageWidth 176 the left edge
        // lands at 125.
        int x = (width - imageWidth) / 2;
        int y = (height - imageHeight) / 2;

        // Draw the background
        guiGraphics.blit(TEXTURE, x, y, 0, 0, imageWidth, imageHeight);

        // Render progress overlay
        renderProgress(guiGraphics, x, y);
    }

    private void renderProgress(GuiGraphics guiGraphics, int x, int y) {
        // Render the progress bar scaled by crafting progress
        if (menu.isCrafting()) {
            // The strip is cut from texture row 166 at its full 18-pixel height with only the
            // width scaled, so it grows left to right from offset 64, 33.
            guiGraphics.blit(TEXTURE, x + 64, y + 33, 0, 166, menu.getScaledProgress(), 18);
        }
    }

    @Override
    public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        this.renderBackground(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        super.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        // The tooltip is drawn last so it sits above the slots and background.
        this.renderTooltip(pGuiGraphics, pMouseX, pMouseY);
    }
}
