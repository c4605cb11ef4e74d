// Stand-in for GeckoLib 4's GeoRenderLayer.
package software.bernie.geckolib.renderer.layer;

import net.minecraft.*;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public abstract class GeoRenderLayer<T extends class_1297 & GeoEntity> {
    private final GeoEntityRenderer<T> renderer;
    public GeoRenderLayer(GeoEntityRenderer<T> renderer) { this.renderer = renderer; }
    public GeoEntityRenderer<T> getRenderer() { return renderer; }

    public void render(class_4587 poseStack, T animatable, BakedGeoModel bakedModel, class_1921 renderType,
                       class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
    }
}
