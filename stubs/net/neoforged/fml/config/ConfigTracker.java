// Stand-in for FML's ConfigTracker.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.*;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.*;
import java.util.*;

public class ConfigTracker {
    public static final ConfigTracker INSTANCE = new ConfigTracker();

    private final List<ModConfig> configs = new ArrayList<>();

    public void trackConfig(ModConfig config) { configs.add(config); }
    public List<ModConfig> configs(ModConfig.Type type) { return configs.stream().filter(config -> config.type() == type).toList(); }

    /**
     * Unlike FML, this stub posts no config loading event. It only reads each TOML file, lets the
     * spec correct it, and rewrites the file if a value was corrected or the file was missing.
     */
    public void loadConfigs(ModConfig.Type type, Path configDir) {
        for (ModConfig config : configs(type)) {
            var file = configDir.resolve(config.getFileName()).toAbsolutePath();
            try {
                var data = TomlFormat.newConfig(LinkedHashMap::new);
                boolean exists = Files.exists(file);
                TomlFormat.instance().createParser().parse(file, data, ParsingMode.REPLACE, FileNotFoundAction.READ_NOTHING);
                if (config.spec().acceptConfig(data) || !exists) {
                    Files.createDirectories(file.getParent());
                    TomlFormat.instance().createWriter().write(data, file, WritingMode.REPLACE);
                }
            } catch (Exception e) { throw new IllegalStateException("Failed to load config file " + file, e); }
        }
    }
}
