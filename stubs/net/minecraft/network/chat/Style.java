// Stand-in for Minecraft's Style: a colour and the bold flag.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(ChatFormatting color, boolean bold) {
    public static final Style EMPTY = new Style(null, false);

    public Style withColor(ChatFormatting formatting) { return new Style(formatting, bold); }
    public Style withBold(boolean value) { return new Style(color, value); }
    /**
     * Any format other than BOLD becomes the colour, unlike Minecraft.
     */
    public Style applyFormat(ChatFormatting formatting) { return formatting == ChatFormatting.BOLD ? withBold(true) : withColor(formatting); }
}
