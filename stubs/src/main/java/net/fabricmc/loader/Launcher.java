// Stand-in for the host: Fabric Loader's part (fabric.mod.json's entrypoints), then Minecraft's (the tab, a world, a player).
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.util.TreeMap;
import java.util.stream.Collectors;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.galreto.solmannen.Solmannen;
import net.galreto.solmannen.entity.SolmannenEntity;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class Launcher {
    private static int blocks, sounds, entities, particles;

    public static void loadMods() throws Exception {
        // Entries are read only as plain class names, and a missing main or client list throws
        // here; Fabric Loader also accepts object entries with a language adapter and allows
        // either list to be absent.
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (var main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        // Client entrypoints run right after the main ones in the same process, whereas Fabric
        // Loader runs them only in a client environment.
        for (var client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    private static void report(class_3218 world) {
        world.blockChanges.subList(blocks, blocks = world.blockChanges.size()).forEach(c -> System.out.println("  block: "
                + (c.state().values().isEmpty() ? c.state().method_27852(class_2246.field_10124) ? "air" : "lightning rod" : "composter, level " + c.state().method_11654(class_3962.field_17565))));
        world.entities.subList(entities, entities = world.entities.size()).forEach(e -> System.out.println("  spawned: " + e.type.name
                + (e instanceof class_1538 bolt ? ", cosmetic " + bolt.cosmetic : "")));
        world.sounds.subList(sounds, sounds = world.sounds.size()).forEach(s -> System.out.println("  sound: " + s.sound().id() + ", volume " + s.volume()));
        System.out.println("  particles: " + world.particles.subList(particles, particles = world.particles.size()).stream()
                .collect(Collectors.groupingBy(p -> p.effect().name(), TreeMap::new, Collectors.summingInt(class_3218.Particle::count))));
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        FabricItemGroupEntries tab = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).invoker().modifyEntries(tab);
        tab.items.forEach(item -> System.out.println("Spawn Eggs tab: " + class_7923.field_41178.getId((class_1792) item)));

        class_3218 world = new class_3218(new MinecraftServer(), 0);
        class_3222 player = new class_3222(world);
        player.method_24203(2.5, 64, 0.5);
        world.method_8649(player);
        class_2338 composter = new class_2338(0, 64, 0);
        world.method_8501(composter, class_2246.field_17563.method_9564());
        world.method_8501(composter.method_10084(), class_2246.field_27171.method_9564());
        for (int i = 1; i <= 4; i++) {
            class_1646 villager = new class_1646(class_1299.VILLAGER, world);
            villager.method_24203(i - 2.5, 64, 2.5);
            world.method_8649(villager);
            villager.method_5643(world.method_48963().method_48802(player), villager.getHealth());
            System.out.println("Villager " + i + " killed by the player, world time " + world.method_8510());
            report(world);
            for (int t = 0; t < 20 && i < 4; t++) {
                world.tick();
            }
        }
        System.out.println("Player: health " + player.getHealth() + ", advancements " + player.method_14236().granted);
        SolmannenEntity solmannen = (SolmannenEntity) world.entities.stream().filter(SolmannenEntity.class::isInstance).findFirst().orElseThrow();
        for (int t = 0; t <= 120; t++) {
            if (t % 120 == 0) {
                report(world);
                System.out.println("World time " + world.method_8510() + ": Solmannen health " + solmannen.getHealth() + ", rising " + solmannen.isRising()
                        + ", invulnerable " + solmannen.invulnerable + ", no gravity " + solmannen.noGravity + ", persistent " + solmannen.persistent);
            }
            world.tick();
        }
        var renderer = (GeoEntityRenderer<SolmannenEntity>) EntityRendererRegistry.get(Solmannen.SOLMANNEN).create(new class_5617.class_5618());
        renderer.render(solmannen, solmannen.yaw, 0, new class_4587(), layer -> null, 0xF000F0);
        renderer.drawn.forEach(d -> System.out.println("Renderer drew " + d.layer() + ", light " + Integer.toHexString(d.light())));
    }
}
