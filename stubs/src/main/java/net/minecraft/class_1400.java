// Stand-in for Minecraft's ActiveTargetGoal.
package net.minecraft;

import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetClass;
    private final Predicate<class_1309> predicate;

    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate,
                      Predicate<class_1309> predicate) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.predicate = predicate;
    }

    /**
     * Searches on every tick while the mob has no target, ignoring the chance and the visibility
     * and navigation flags, unlike Minecraft.
     */
    public void tick() {
        if (mob.method_5968() == null) {
            mob.method_5980(mob.method_37908().closest(targetClass, mob, mob.method_26825(class_5134.field_23717), predicate));
        }
    }
}
