// Stand-in for Minecraft's GoalSelector.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class class_1355 {
    private final Map<Integer, List<class_1352>> goals = new TreeMap<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal);
    }

    /**
     * Ticks every added goal in priority order with no start or control checks, unlike Minecraft,
     * which ticks only running goals.
     */
    public void tick() { goals.values().forEach(list -> list.forEach(class_1352::tick)); }
}
