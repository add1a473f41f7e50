// Stand-in for Minecraft's Language: en_us strings from assets/*/lang.
package net.minecraft.locale;

import java.util.*;

public class Language {
    /**
     * Starts empty, unlike Minecraft's, which loads the en_us strings.
     */
    private static Language instance = new Language(Map.of());

    private final Map<String, String> strings;

    public Language(Map<String, String> strings) { this.strings = new HashMap<>(strings); }
    public static Language getInstance() { return instance; }
    public static void inject(Language language) { instance = language; }
    public String getOrDefault(String key) { return strings.getOrDefault(key, key); }
}
