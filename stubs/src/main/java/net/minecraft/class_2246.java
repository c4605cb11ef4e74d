// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248();
    public static final class_2248 field_17563 = new class_3962();
    public static final class_2248 field_27171 = new class_2248();
    public static final class_2248 field_10293 = new class_2302();
}
