// Stand-in for Minecraft's EntityType.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = class_1300.method_5903(class_1538::new, class_1311.MISC).method_17687(0, 0).method_5905("lightning_bolt");
    /**
     * Villagers get the default 0.6 by 1.8 box here, while Minecraft's villager is 1.95 tall.
     */
    public static final class_1299<class_1646> VILLAGER = class_1300.method_5903(class_1646::new, class_1311.MISC).method_5905("villager");
    public static final class_1299<class_1657> PLAYER = class_1300.<class_1657>method_5903((t, w) -> null, class_1311.MISC).method_5905("player");
    public final class_1300<T> settings;
    public final String name;
    private class_1299(class_1300<T> settings, String name) { this.settings = settings; this.name = name; }
    public T method_5883(class_1937 world) { return settings.factory.create(this, world); }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        public final class_1311 spawnGroup;
        public float width = 0.6f, height = 1.8f;
        private class_1300(class_4049<T> factory, class_1311 spawnGroup) { this.factory = factory; this.spawnGroup = spawnGroup; }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) { this.width = width; this.height = height; return this; }
        /**
         * The tracking range is ignored here, unlike Minecraft, which stores it.
         */
        public class_1300<T> method_27299(int range) { return this; }
        public class_1299<T> method_5905(String name) { return new class_1299<>(this, name); }
    }
}
