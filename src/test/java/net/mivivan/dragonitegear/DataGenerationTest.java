/*
 * Runs the data generator into an empty directory and compares its output with the committed
 * generated resources. It checks that there are exactly 25 files, that a few known paths are among
 * them, and that every file's text is equal.
 */
package net.mivivan.dragonitegear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class DataGenerationTest {
    /**
     * basedir falls back to the working directory when the property is unset.
     */
    private static final Path COMMITTED = Path.of(System.getProperty("basedir", "."), "src/generated/resources");

    @Test
    void dataRunWritesTheCommittedModelsTagsAndLootModifiers() throws IOException {
        Path output = TestWorld.newGameDir();
        Launcher.runData(output);

        List<String> generated = files(output);
        assertEquals(25, generated.size());
        assertTrue(generated.containsAll(List.of("assets/dragonitegear/blockstates/dragonite_ore.json",
                "assets/dragonitegear/models/item/storm_breath.json", "data/minecraft/tags/block/mineable/pickaxe.json",
                "data/minecraft/tags/item/swords.json", "data/neoforge/loot_modifiers/global_loot_modifiers.json")));
        // Both lists are sorted, so this equality also rules out extra or missing files in the
        // committed tree.
        assertEquals(generated, files(COMMITTED));
        for (String file : generated) {
            assertEquals(Files.readString(COMMITTED.resolve(file)), Files.readString(output.resolve(file)), file);
        }
    }

    private static List<String> files(Path root) throws IOException {
        try (Stream<Path> walk = Files.walk(root)) {
            // Relative paths use forward slashes, so output written on Windows compares equal to
            // the committed list.
            return walk.filter(Files::isRegularFile).map(p -> root.relativize(p).toString().replace('\\', '/')).sorted().toList();
        }
    }
}
