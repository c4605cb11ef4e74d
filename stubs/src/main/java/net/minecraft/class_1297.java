// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    public final class_1299<?> type;
    private final class_1937 world;
    public final UUID uuid = UUID.randomUUID();
    protected final class_5819 field_5974;
    protected final class_2945 field_6011 = new class_2945();
    public int field_6012;
    public boolean field_6007, noGravity, invulnerable, removed;
    public double x, y, z;
    public float yaw, pitch, headYaw, bodyYaw;
    public class_243 velocity = new class_243(0, 0, 0);

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_5974 = new class_5819(world.method_8409().nextLong());
        method_5693();
    }

    protected void method_5693() {}

    public class_2487 method_5647(class_2487 nbt) {
        // Only these two flags are saved, as ints; Minecraft's Entity also saves position, motion,
        // rotation and more, and stores these flags as booleans.
        nbt.method_10569("Invulnerable", invulnerable ? 1 : 0);
        nbt.method_10569("NoGravity", noGravity ? 1 : 0);
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        invulnerable = nbt.method_10550("Invulnerable") != 0;
        noGravity = nbt.method_10550("NoGravity") != 0;
        method_5749(nbt);
    }

    protected void method_5652(class_2487 nbt) {}
    protected void method_5749(class_2487 nbt) {}
    public void method_5773() {}
    public class_1937 method_37908() { return world; }
    public MinecraftServer method_5682() { return world instanceof class_3218 server ? server.server : null; }
    public UUID method_5667() { return uuid; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public class_238 method_5829() {
        double r = type.settings.width / 2;
        return new class_238(x - r, y, z - r, x + r, y + type.settings.height, z + r);
    }

    public double eyeHeight() { return type.settings.height * 0.85; }
    public class_243 method_33571() { return new class_243(x, y + eyeHeight(), z); }

    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public double method_5707(class_243 pos) {
        class_243 d = new class_243(x, y, z).method_1020(pos);
        return d.method_1026(d);
    }

    public void method_24203(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_5808(double x, double y, double z, float yaw, float pitch) { method_24203(x, y, z); this.yaw = yaw; this.pitch = pitch; }
    public float method_36454() { return yaw; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public void method_5847(float headYaw) { this.headYaw = headYaw; }
    public void method_5636(float bodyYaw) { this.bodyYaw = bodyYaw; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }
    /**
     * Step height is ignored in this stub, unlike Minecraft, which stores it for movement.
     */
    public void method_49477(float stepHeight) {}
    public boolean method_7325() { return false; }
    public boolean method_5643(class_1282 source, float amount) { return false; }
    public void method_5723(class_1309 attacker, class_1297 target) {}
    /**
     * No step sound plays in this stub, unlike Minecraft, which plays the block's step sound.
     */
    protected void method_5712(class_2338 pos, class_2680 state) {}
    protected class_3419 soundCategory() { return class_3419.NEUTRAL; }
    public void method_5783(class_3414 sound, float volume, float pitch) { world.playSound(x, y, z, sound, soundCategory(), volume, pitch); }
}
