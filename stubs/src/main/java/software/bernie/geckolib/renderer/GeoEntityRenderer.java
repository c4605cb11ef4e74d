// Stand-in for GeckoLib 4's GeoEntityRenderer.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoEntityRenderer<T extends class_1297 & GeoEntity> extends class_897<T> {
    private final GeoModel<T> model;
    private final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
    public final List<Draw> drawn = new ArrayList<>();
    public record Draw(class_1921 layer, int light, int overlay, float red, float green, float blue, float alpha) {}

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) { super(context); this.model = model; }
    public void addRenderLayer(GeoRenderLayer<T> layer) { renderLayers.add(layer); }
    public GeoModel<T> getGeoModel() { return model; }

    public void render(T entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        BakedGeoModel baked = model.getBakedModel(model.getModelResource(entity));
        boolean moving = entity.velocity.field_1352 * entity.velocity.field_1352
                + entity.velocity.field_1350 * entity.velocity.field_1350 > 1.0E-6;
        AnimationState<T> state = new AnimationState<>(entity, moving);
        state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(entity.headYaw - entity.bodyYaw, entity.pitch));
        entity.getAnimatableInstanceCache().<T>getManager().getAnimationControllers().values().forEach(c -> c.process(state));
        baked.bones().forEach(CoreGeoBone::reset);
        // Passes the object's hash code as the instance id, whereas GeckoLib passes the entity's
        // id.
        model.setCustomAnimations(entity, entity.hashCode(), state);
        class_1921 layer = new class_1921("entity_cutout_no_cull", model.getTextureResource(entity));
        class_4588 buffer = bufferSource.getBuffer(layer);
        reRender(baked, poseStack, bufferSource, entity, layer, buffer, partialTick, packedLight, class_4608.field_21444, 1, 1, 1, 1);
        for (GeoRenderLayer<T> renderLayer : renderLayers) {
            renderLayer.render(poseStack, entity, baked, layer, bufferSource, buffer, partialTick, packedLight, class_4608.field_21444);
        }
    }

    public void reRender(BakedGeoModel model, class_4587 poseStack, class_4597 bufferSource, T animatable, class_1921 renderType,
                         class_4588 buffer, float partialTick, int packedLight, int packedOverlay,
                         float red, float green, float blue, float alpha) {
        // Only records the arguments and draws nothing, whereas GeckoLib renders the model's bones
        // into the buffer here.
        drawn.add(new Draw(renderType, packedLight, packedOverlay, red, green, blue, alpha));
    }
}
