// Stand-in for Minecraft's DataGenerator; runs the providers one after another.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.*;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputRoot) { this.packOutput = new PackOutput(outputRoot); }
    public PackOutput getPackOutput() { return packOutput; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    /**
     * Runs each provider synchronously, without Minecraft's cached output or futures.
     */
    public void run() { providers.forEach(DataProvider::run); }
}
