/*
 * Supplies GeckoLib with the model, texture and animation ids for Solmannen. The same three fixed
 * paths are returned for every instance, whatever its state. After the animation is applied, it
 * bends the head bone toward where the entity is looking, so the head follows the player being
 * watched even while an animation is playing.
 */
package net.galreto.solmannen.client;

import net.galreto.solmannen.Solmannen;
import net.galreto.solmannen.entity.SolmannenEntity;
import net.minecraft.class_2960;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class SolmannenModel extends GeoModel<SolmannenEntity> {
    private static final class_2960 MODEL = new class_2960(Solmannen.MOD_ID, "geo/solmannen.geo.json");
    private static final class_2960 TEXTURE = new class_2960(Solmannen.MOD_ID, "textures/entity/solmannen.png");
    private static final class_2960 ANIMATIONS = new class_2960(Solmannen.MOD_ID, "animations/solmannen.animation.json");

    @Override
    public class_2960 getModelResource(SolmannenEntity animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(SolmannenEntity animatable) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(SolmannenEntity animatable) {
        return ANIMATIONS;
    }

    @Override
    public void setCustomAnimations(SolmannenEntity animatable, long instanceId, AnimationState<SolmannenEntity> animationState) {
        // Add the entity's look direction (degrees to radians) on top of the animated head bone.
        CoreGeoBone head = this.getAnimationProcessor().getBone("head");
        // Skipped when the model has no bone named head, leaving the animated rotation untouched.
        if (head != null) {
            EntityModelData data = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // The look angles are added to the animated values rather than replacing them; e.g. a
            // head pitch of 30 adds about 0.524 to the bone's current X rotation.
            head.setRotX(head.getRotX() + data.headPitch() * 0.017453292f);
            head.setRotY(head.getRotY() + data.netHeadYaw() * 0.017453292f);
        }
    }
}
