// Stand-in for Minecraft's Block.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2248 {
    private final class_2680 defaultState;

    public class_2248(class_2758... properties) {
        Map<class_2758, Integer> values = new HashMap<>();
        for (class_2758 property : properties) {
            values.put(property, property.min());
        }
        defaultState = new class_2680(this, values);
    }

    public class_2680 method_9564() { return defaultState; }
}
