// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14956 = of("entity.lightning_bolt.impact");
    public static final class_3414 field_15152 = of("entity.generic.explode");
    public static final class_3414 field_38068 = of("entity.warden.heartbeat");
    private static class_3414 of(String path) { return class_3414.method_47908(new class_2960("minecraft", path)); }
}
