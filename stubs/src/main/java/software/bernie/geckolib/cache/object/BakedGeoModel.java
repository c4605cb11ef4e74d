// Stand-in for GeckoLib 4's BakedGeoModel.
package software.bernie.geckolib.cache.object;

import java.util.List;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public record BakedGeoModel(List<CoreGeoBone> bones) {}
