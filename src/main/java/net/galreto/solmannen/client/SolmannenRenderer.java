/*
 * Renders Solmannen through GeckoLib with SolmannenModel. It adds a second pass that redraws the
 * same baked model with a glowing texture, but only while the entity's synced mourning flag is
 * set.
 */
package net.galreto.solmannen.client;

import net.galreto.solmannen.Solmannen;
import net.galreto.solmannen.entity.SolmannenEntity;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class SolmannenRenderer extends GeoEntityRenderer<SolmannenEntity> {
    private static final class_2960 GLOW_TEXTURE =
            new class_2960(Solmannen.MOD_ID, "textures/entity/solmannen_glowing.png");

    public SolmannenRenderer(class_5617.class_5618 context) {
        super(context, new SolmannenModel());
        this.field_4673 = 1.0f;

        // Full-bright glow layer, drawn only while he mourns.
        this.addRenderLayer(new GeoRenderLayer<>(this) {
            @Override
            public void render(class_4587 poseStack, SolmannenEntity animatable, BakedGeoModel bakedModel,
                               class_1921 renderType, class_4597 bufferSource, class_4588 buffer,
                               float partialTick, int packedLight, int packedOverlay) {
                // isMourning reads the tracked flag the server sets only for a night vigil, so
                // clients show the glow just for those vigils.
                if (!animatable.isMourning()) {
                    return;
                }
                // The glow render type is built from its texture on each call, and the model is
                // redrawn over the base pass with fixed full light and unmodified color, ignoring
                // the packedLight passed in.
                class_1921 glow = class_1921.method_23026(GLOW_TEXTURE);
                this.getRenderer().reRender(bakedModel, poseStack, bufferSource, animatable, glow,
                        bufferSource.getBuffer(glow), partialTick, 0x00F000F0, class_4608.field_21444,
                        1.0f, 1.0f, 1.0f, 1.0f);
            }
        });
    }
}
