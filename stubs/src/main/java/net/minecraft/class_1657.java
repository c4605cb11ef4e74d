// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    public boolean creative, spectator;
    public final List<class_2561> messages = new ArrayList<>();
    protected class_1657(class_1937 world) { super(class_1299.PLAYER, world); }
    public boolean method_7337() { return creative; }
    public boolean method_7325() { return spectator; }
    /**
     * Fixed standing value, unlike Minecraft, where it changes with pose such as sneaking.
     */
    public double eyeHeight() { return 1.62; }
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
}
