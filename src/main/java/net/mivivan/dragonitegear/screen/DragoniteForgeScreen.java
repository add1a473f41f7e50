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
            new ResourceLocation("dragonitegear", "textures/gui/dragonite_forge_gui.png");

    public DragoniteForgeScreen(DragoniteForgeMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // The offsets are half of each size difference, rounded down. For example, (480 - 176) / 2
        // = 152.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        // Draw the background
        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);

        // Render progress overlay
        renderProgress(guiGraphics, x, y);
    }

    private void renderProgress(GuiGraphics guiGraphics, int x, int y) {
        // Render the progress bar scaled by crafting progress
        if (f_97732_.isCrafting()) {
            // Drawn from texture row 166, 18 pixels tall, 64 and 33 pixels in from the panel
            // corner. A scaled progress of 0 draws nothing.
            guiGraphics.m_280218_(TEXTURE, x + 64, y + 33, 0, 166, f_97732_.getScaledProgress(), 18);
        }
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Later calls paint over earlier ones, so this order decides what ends up on top.
        this.m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }
}
