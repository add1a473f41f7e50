/*
 * Holds one model-layer key, dragonitegear:erica_layer with the "main" part, which the renderer
 * uses when baking EricaModel.
 */
package net.mivivan.dragonitegear.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation ERICA_LAYER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("dragonitegear", "erica_layer"), "main");
}
