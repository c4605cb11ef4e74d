// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    private final class_1408 navigation = new class_1408();
    private final class_1333 lookControl = new class_1333();
    private class_1309 target;
    public boolean persistent;
    protected int field_6194;
    private int ambientSoundChance;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    protected void method_5959() {}

    public void method_5773() {
        super.method_5773();
        if (!method_37908().field_9236) {
            field_6185.tick();
            field_6201.tick();
        }
        // This stub rolls ambient sounds even after death, whereas Minecraft rolls them only for a
        // living mob.
        if (field_5974.method_43048(1000) < ambientSoundChance++ && method_5994() != null) {
            ambientSoundChance = -80;
            method_5783(method_5994(), method_6107(), 1.0f);
        }
    }

    public class_1408 method_5942() { return navigation; }
    public class_1333 method_5988() { return lookControl; }
    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }
    public void method_5971() { persistent = true; }
    protected class_3414 method_5994() { return null; }
}
