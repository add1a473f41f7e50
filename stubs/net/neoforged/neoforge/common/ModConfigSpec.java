// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.*;
import java.util.function.*;

import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
    private final List<Predicate<CommentedConfig>> values;

    private ModConfigSpec(List<Predicate<CommentedConfig>> values) { this.values = values; }

    @Override
    public boolean acceptConfig(CommentedConfig config) {
        // count() runs every check, unlike anyMatch().
        return values.stream().filter(value -> value.test(config)).count() > 0;
    }

    /**
     * This builder offers only comment and defineInRange for doubles, while NeoForge's also
     * defines ints, booleans, enums, lists and pushed sections.
     */
    public static class Builder {
        private final List<Predicate<CommentedConfig>> values = new ArrayList<>();
        private List<String> comment = List.of();

        public Builder comment(String... lines) {
            comment = List.of(lines);
            return this;
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            if (!(min <= defaultValue && defaultValue <= max)) {
                throw new IllegalArgumentException("Default " + defaultValue + " of " + path + " is out of range");
            }
            var lines = new ArrayList<>(comment);
            lines.add("Range: " + min + " ~ " + max);
            comment = List.of();
            var value = new DoubleValue();
            values.add(config -> {
                boolean valid = config.get(path) instanceof Number number && number.doubleValue() >= min && number.doubleValue() <= max;
                config.set(path, valid ? config.<Object>get(path) : defaultValue);
                config.setComment(path, String.join("\n", lines));
                value.value = config.<Number>get(path).doubleValue();
                return !valid;
            });
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }
    }

    public static class DoubleValue implements Supplier<Double> {
        private volatile Double value;

        @Override
        public Double get() {
            if (value == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded");
            }
            return value;
        }
    }
}
