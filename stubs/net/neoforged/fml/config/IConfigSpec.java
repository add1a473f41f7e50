// Stand-in for FML's IConfigSpec.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;

public interface IConfigSpec {
    // Takes the values, resetting missing or invalid ones to defaults; true if any was reset.
    boolean acceptConfig(CommentedConfig config);
}
