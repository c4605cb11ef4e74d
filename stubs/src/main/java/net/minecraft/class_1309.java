// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
    private final class_5132 attributes;
    private float health;
    public final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    public class_1799 head = class_1799.EMPTY;
    public class_1282 lastDamage;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        attributes = FabricDefaultAttributeRegistry.get(type);
        health = (float) method_26825(class_5134.field_23716);
    }

    public float getHealth() { return health; }
    public double method_26825(class_1320 attribute) { return attributes.value(attribute); }
    public boolean method_29504() { return health <= 0; }
    public void method_6025(float amount) { health = Math.min(health + amount, (float) method_26825(class_5134.field_23716)); }

    /**
     * This stub has no hurt cooldown, armor or knockback, unlike Minecraft, so back-to-back hits
     * each land in full.
     */
    public boolean method_5643(class_1282 source, float amount) {
        if (invulnerable || method_29504()) {
            return false;
        }
        lastDamage = source;
        health = Math.max(0, health - amount);
        method_5783(method_6011(source), method_6107(), 1.0f);
        if (method_29504()) {
            method_5783(method_6002(), method_6107(), 1.0f);
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
            removed = true;
        }
        return true;
    }

    public boolean method_6121(class_1297 target) { return false; }
    public boolean method_6092(class_1293 effect) { effects.put(effect.effect(), effect); return true; }
    public class_1799 method_6118(class_1304 slot) { return slot == class_1304.field_6169 ? head : class_1799.EMPTY; }
    /**
     * Sight is only a same-world check here, whereas Minecraft also casts a ray against blocking
     * blocks.
     */
    public boolean method_6057(class_1297 entity) { return entity.method_37908() == method_37908(); }
    protected class_3414 method_6011(class_1282 source) { return class_3414.method_47908(new class_2960("minecraft", "entity.generic.hurt")); }
    protected class_3414 method_6002() { return class_3414.method_47908(new class_2960("minecraft", "entity.generic.death")); }
    protected float method_6107() { return 1.0f; }
}
