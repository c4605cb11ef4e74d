// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11207 = new class_2400("end_rod");
    public static final class_2400 field_11209 = new class_2400("damage_indicator");
    public static final class_2400 field_11211 = new class_2400("happy_villager");
    public static final class_2400 field_11217 = new class_2400("block");
    public static final class_2400 field_11221 = new class_2400("explosion_emitter");
    public static final class_2400 field_11240 = new class_2400("flame");
    public static final class_2400 field_22246 = new class_2400("soul_fire_flame");
}
