// Stand-in for Minecraft's ComposterBlock.
package net.minecraft;

public class class_3962 extends class_2248 {
    public static final class_2758 field_17565 = new class_2758("level", 0, 8);
    public class_3962() { super(field_17565); }
}
