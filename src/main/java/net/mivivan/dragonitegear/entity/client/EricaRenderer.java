/*
 * Draws EricaEntity with an EricaModel baked from the ERICA_LAYER model layer, and always uses the
 * same erica.png texture from the dragonitegear namespace.
 */
package net.mivivan.dragonitegear.entity.client;

import net.mivivan.dragonitegear.entity.custom.EricaEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EricaRenderer extends MobRenderer<EricaEntity, EricaModel<EricaEntity>> {

    public EricaRenderer(EntityRendererProvider.Context pContext) {
        // The trailing 1.0f is the shadow radius that MobRenderer takes.
        super(pContext, new EricaModel<>(pContext.m_174023_(ModModelLayers.ERICA_LAYER)), 1.0f);
    }

    @Override
    public ResourceLocation m_5478_(EricaEntity ericaEntity) {
        return new ResourceLocation("dragonitegear", "textures/entity/erica.png");
    }
}
