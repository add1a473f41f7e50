// Stand-in for Minecraft's PackOutput; also writes the files.
package net.minecraft.data;

import com.google.gson.GsonBuilder;

import java.io.*;
import java.nio.file.*;

import net.minecraft.resources.ResourceLocation;

public record PackOutput(Path outputFolder) {
    public void save(String pack, String kind, ResourceLocation id, Object json) {
        Path path = outputFolder.resolve(pack + "/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json");
        try {
            Files.createDirectories(path.getParent());
            // Overwrites the file on every run, while Minecraft's data generator skips files whose
            // content is unchanged.
            Files.writeString(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
