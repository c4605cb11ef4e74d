// Stand-in for Minecraft's CropBlock.
package net.minecraft;

public class class_2302 extends class_2248 implements class_2256 {
    public static final class_2758 field_10835 = new class_2758("age", 0, 7);
    public class_2302() { super(field_10835); }

    public boolean method_9651(class_1937 world, class_2338 pos, class_2680 state, boolean isClient) {
        return state.method_11654(field_10835) < 7;
    }

    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) { return true; }

    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        int age = Math.min(7, state.method_11654(field_10835) + 2 + random.method_43048(4));
        world.method_8501(pos, state.method_11657(field_10835, age));
    }
}
