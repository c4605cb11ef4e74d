// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 {
    public boolean field_9236;
    public long time, timeOfDay;
    private final class_5819 random;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<BlockChange> blockChanges = new ArrayList<>();
    private final class_5455 registryManager = new class_5455();
    private final class_8109 damageSources = new class_8109(registryManager);

    public record Sound(class_3414 sound, class_3419 category, class_243 pos, float volume, float pitch) {}
    public record BlockChange(class_2338 pos, class_2680 state) {}

    protected class_1937(long seed) { random = new class_5819(seed); }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    /**
     * Always returns true and logs the change, even if the state is unchanged, unlike Minecraft,
     * which returns false then; there are no update flags.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2338 at = pos.method_10062();
        blocks.put(at, state);
        return blockChanges.add(new BlockChange(at, state));
    }

    public long method_8510() { return time; }
    public long method_8532() { return timeOfDay; }
    /**
     * Reads a fixed window of the day cycle, unlike Minecraft, which decides by the world's
     * ambient darkness.
     */
    public boolean method_8530() { return timeOfDay % 24000 < 13000 || timeOfDay % 24000 >= 23000; }

    public float method_30274(float tickDelta) {
        double d = timeOfDay / 24000.0 - 0.25;
        d -= Math.floor(d);
        return (float) (d * 2.0 + 0.5 - Math.cos(d * Math.PI) / 2.0) / 3.0f;
    }

    public class_5819 method_8409() { return random; }
    public class_5455 method_30349() { return registryManager; }
    public class_8109 method_48963() { return damageSources; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(e -> type.isInstance(e) && !e.removed && e.method_5829().intersects(box))
                .map(type::cast).filter(predicate).toList();
    }

    public <T extends class_1309> T closest(Class<T> type, class_1297 entity, double distance, Predicate<? super T> predicate) {
        class_243 pos = new class_243(entity.x, entity.y, entity.z);
        return method_8390(type, entity.method_5829().method_1014(distance), e -> e != entity && predicate.test(e) && e.method_5707(pos) < distance * distance)
                .stream().min(Comparator.comparingDouble(e -> e.method_5707(pos))).orElse(null);
    }

    public class_1657 method_18460(class_1297 entity, double maxDistance) { return closest(class_1657.class, entity, maxDistance, p -> !p.method_7325()); }

    /**
     * The excepted player is ignored and the sound is logged like any other, unlike Minecraft,
     * which leaves that player out.
     */
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        playSound(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    public void playSound(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(sound, category, new class_243(x, y, z), volume, pitch));
    }
}
