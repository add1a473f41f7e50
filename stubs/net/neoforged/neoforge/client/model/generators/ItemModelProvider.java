// Stand-in for NeoForge's ItemModelProvider.
package net.neoforged.neoforge.client.model.generators;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    final PackOutput output;
    private final String modid;
    private final ExistingFileHelper existingFileHelper;

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    public ModelFile basicItem(Item item) { return model("item", BuiltInRegistries.ITEM.getKey(item), "minecraft:item/generated", "layer0"); }

    ModelFile model(String folder, ResourceLocation id, String parent, String textureKey) {
        String path = folder + "/" + id.getPath();
        ResourceLocation texture = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), path);
        if (textureKey != null && !existingFileHelper.exists(texture)) {
            // NeoForge's model builder throws IllegalArgumentException for a missing texture, not
            // IllegalStateException.
            throw new IllegalStateException("Texture " + texture + " does not exist in any known resource pack");
        }
        ResourceLocation location = ResourceLocation.fromNamespaceAndPath(modid, path);
        output.save("assets", "models", location, new Model(parent, textureKey == null ? null : Map.of(textureKey, texture.toString())));
        return new ModelFile(location.toString());
    }

    @Override
    public void run() { registerModels(); }
    private record Model(String parent, Map<String, String> textures) { }
}
