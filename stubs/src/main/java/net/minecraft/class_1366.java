// Stand-in for Minecraft's MeleeAttackGoal.
package net.minecraft;

public class class_1366 extends class_1352 {
    private final class_1308 mob;
    private int cooldown;
    /**
     * Speed and the idle flag are ignored, and the mob is never moved toward its target, unlike
     * Minecraft's goal.
     */
    public class_1366(class_1308 mob, double speed, boolean pauseWhenMobIdle) { this.mob = mob; }

    public void tick() {
        class_1309 target = mob.method_5968();
        double reach = Math.pow(mob.type.settings.width * 2, 2);
        if (cooldown > 0) {
            cooldown--;
        } else if (target != null && mob.method_5707(new class_243(target.x, target.y, target.z)) <= reach + target.type.settings.width) {
            cooldown = 20;
            mob.method_6121(target);
        }
    }
}
