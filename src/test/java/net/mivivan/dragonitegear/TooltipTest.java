/*
 * Builds the tooltip of fresh item stacks for the shared player and checks each line's text and
 * style. Names of legendary items must be bold gold, while other names keep their rarity colour.
 * The stormforged staff must add exactly two grey description lines under its name.
 */
package net.mivivan.dragonitegear;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.mivivan.dragonitegear.item.ModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.Test;

class TooltipTest {
    private static final TestWorld WORLD = new TestWorld();
    /**
     * Exactly gold plus bold on an otherwise empty style; Style equality means italics or any
     * other extra formatting would not match.
     */
    private static final Style BOLD_GOLD = Style.EMPTY.withColor(ChatFormatting.GOLD).withBold(true);
    private static final Style GREY = Style.EMPTY.withColor(ChatFormatting.GRAY);

    private static List<Component> tooltip(Item item) {
        // TooltipFlag.NORMAL leaves out advanced-only lines such as the item id, so only the
        // item's own lines appear.
        return new ItemStack(item).getTooltipLines(Item.TooltipContext.EMPTY, WORLD.player, TooltipFlag.NORMAL);
    }

    @Test
    void legendaryItemsNameLineIsBoldGoldAndOthersKeepTheirRarityLine() {
        List<Component> breath = tooltip(ModItems.STORM_BREATH.get());
        assertEquals("Storm Breath", breath.get(0).getString());
        assertEquals(BOLD_GOLD, breath.get(0).getStyle());
        // The storm breath shows its name and nothing more.
        assertEquals(1, breath.size());

        List<Component> ingot = tooltip(ModItems.DRAGONITE_INGOT.get());
        assertEquals("Dragonite Ingot", ingot.get(0).getString());
        // Light purple alone is the colour vanilla gives epic rarity; the ingot's later lines are
        // not checked.
        assertEquals(Style.EMPTY.withColor(ChatFormatting.LIGHT_PURPLE), ingot.get(0).getStyle());
    }

    @Test
    void stormforgedStaffAddsItsTwoGreyLinesUnderItsGoldName() {
        List<Component> staff = tooltip(ModItems.STORMFORGED_STAFF.get());
        // Exactly three lines in this order, so any extra tooltip line would fail.
        assertEquals(List.of("Stormforged Staff", "Calls down the fury of the storm.", "Right-click to cast three bolts."),
                staff.stream().map(Component::getString).toList());
        assertEquals(BOLD_GOLD, staff.get(0).getStyle());
        // Both description lines must be plain grey, with no bold carried over from the name.
        assertEquals(List.of(GREY, GREY), List.of(staff.get(1).getStyle(), staff.get(2).getStyle()));
    }
}
