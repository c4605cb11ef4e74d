// Stand-in for GeckoLib 4's AnimatableInstanceCache.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimatableManager;

public class AnimatableInstanceCache {
    private final AnimatableManager<?> manager;

    /**
     * Builds the manager at once, so registerControllers runs during construction, whereas
     * GeckoLib creates the manager on first use.
     */
    public AnimatableInstanceCache(GeoEntity animatable) { manager = new AnimatableManager<>(animatable); }

    @SuppressWarnings("unchecked")
    public <T extends GeoEntity> AnimatableManager<T> getManager() { return (AnimatableManager<T>) manager; }
}
