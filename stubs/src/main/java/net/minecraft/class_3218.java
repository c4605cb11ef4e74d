// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public final MinecraftServer server;
    public final List<Particle> particles = new ArrayList<>();
    public record Particle(class_2394 effect, class_243 pos, int count) {}

    public class_3218(MinecraftServer server, long seed) {
        super(seed);
        this.server = server;
    }

    public <T extends class_2394> int method_14199(T effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(effect, new class_243(x, y, z), count));
        // Counts players whose box meets a cube reaching 32 out, not Minecraft's 32-block distance
        // check.
        return method_8390(class_3222.class, new class_238(x, y, z, x, y, z).method_1014(32), p -> true).size();
    }

    public void tick() {
        time++;
        timeOfDay++;
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.removed) {
                entity.field_6012++;
                entity.method_5773();
            }
        }
        // Only the end event fires here; START_WORLD_TICK is never invoked.
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }
}
