/*
 * Game-bus listener that restyles the name line of tooltips for items in the legendary tag,
 * keeping all other tooltip lines unchanged.
 */
package net.mivivan.dragonitegear.item;

import net.mivivan.dragonitegear.util.ModTags;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(modid = "dragonitegear", bus = EventBusSubscriber.Bus.GAME)
public class TooltipHandler {

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack item = event.getItemStack();
        String name = item.getHoverName().getString();

        if (item.is(ModTags.Items.LEGENDARY_ITEMS)) {
            // Drops the name line, which the replacement takes to be first, and puts the hover
            // name back in its place in gold and bold.
            event.getToolTip().removeFirst();
            event.getToolTip().addFirst(Component.literal(name).withStyle(ChatFormatting.GOLD).withStyle(ChatFormatting.BOLD));
        }
    }

}
