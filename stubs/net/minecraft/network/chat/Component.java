// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    Style getStyle();

    List<Component> getSiblings();

    String getContentsString();

    default String getString() {
        StringBuilder text = new StringBuilder(getContentsString());
        getSiblings().forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }

    static MutableComponent literal(String text) { return new MutableComponent(() -> text, text); }
    static MutableComponent empty() { return literal(""); }

    static MutableComponent translatable(String key) {
        return new MutableComponent(() -> net.minecraft.locale.Language.getInstance().getOrDefault(key), key);
    }
}
