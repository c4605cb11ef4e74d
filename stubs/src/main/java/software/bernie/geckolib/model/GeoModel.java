// Stand-in for GeckoLib 4's GeoModel.
package software.bernie.geckolib.model;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoEntity> {
    private final AnimationProcessor processor = new AnimationProcessor();
    private BakedGeoModel bakedModel;
    public abstract class_2960 getModelResource(T animatable);
    public abstract class_2960 getTextureResource(T animatable);
    public abstract class_2960 getAnimationResource(T animatable);
    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {}
    public AnimationProcessor getAnimationProcessor() { return processor; }

    public BakedGeoModel getBakedModel(class_2960 location) {
        // Only the first location is loaded and kept, and later calls return that model whatever
        // location they pass, whereas GeckoLib looks up each location in its model cache.
        if (bakedModel == null) {
            String path = "/assets/" + location.namespace() + "/" + location.path();
            JsonObject json = JsonParser.parseReader(new InputStreamReader(
                    getClass().getResourceAsStream(path), StandardCharsets.UTF_8)).getAsJsonObject();
            List<CoreGeoBone> bones = new ArrayList<>();
            for (JsonElement bone : json.getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")) {
                bones.add(new CoreGeoBone(bone.getAsJsonObject().get("name").getAsString()));
            }
            bakedModel = new BakedGeoModel(bones);
            processor.setActiveModel(bakedModel);
        }
        return bakedModel;
    }
}
