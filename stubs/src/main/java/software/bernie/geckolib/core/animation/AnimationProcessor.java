// Stand-in for GeckoLib 4's AnimationProcessor.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class AnimationProcessor {
    private final Map<String, CoreGeoBone> bones = new HashMap<>();

    public void setActiveModel(BakedGeoModel model) {
        bones.clear();
        // GeckoLib also registers child bones and snapshots each.
        model.bones().forEach(bone -> bones.put(bone.getName(), bone));
    }

    public CoreGeoBone getBone(String name) { return bones.get(name); }
}
