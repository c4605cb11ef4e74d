// Stand-in for Minecraft's DamageSources.
package net.minecraft;

public class class_8109 {
    private final class_5455 registryManager;
    public class_8109(class_5455 registryManager) { this.registryManager = registryManager; }

    private class_1282 create(String type, class_1297 attacker) {
        class_5321<class_8110> key = class_5321.method_29179(class_7924.field_42534, new class_2960("minecraft", type));
        return new class_1282(registryManager.method_30530(class_7924.field_42534).method_40290(key), attacker);
    }

    /**
     * Drops the source and always uses the plain explosion type, unlike Minecraft, which picks the
     * player explosion type when both entities are given.
     */
    public class_1282 method_48819(class_1297 source, class_1297 attacker) { return create("explosion", attacker); }
    public class_1282 method_48802(class_1657 attacker) { return create("player_attack", attacker); }
}
