// Stand-in for Minecraft's PlayerAdvancementTracker.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class class_2985 {
    public final Set<String> granted = new LinkedHashSet<>();

    public boolean method_12878(class_161 advancement, String criterion) {
        return advancement.criteria().contains(criterion) && granted.add(advancement.id() + "#" + criterion);
    }
}
