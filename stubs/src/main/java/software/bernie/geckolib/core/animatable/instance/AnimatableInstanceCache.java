// Stand-in for GeckoLib 4's AnimatableInstanceCache.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimatableManager;

public class AnimatableInstanceCache {
    private final GeoEntity animatable;
    private AnimatableManager<?> manager;
    public AnimatableInstanceCache(GeoEntity animatable) { this.animatable = animatable; }

    @SuppressWarnings("unchecked")
    public <T extends GeoEntity> AnimatableManager<T> getManager() {
        if (manager == null) { manager = new AnimatableManager<>(animatable); }
        return (AnimatableManager<T>) manager;
    }
}
