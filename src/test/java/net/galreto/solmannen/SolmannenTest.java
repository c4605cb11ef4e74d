/*
 * Exercises the Solmannen mod against a small simulated server world and checks what that world
 * records: block changes, spawned entities, sounds, particles, status effects, messages and
 * granted advancements. Mod entrypoints load once for the whole class, so registries and
 * registered listeners are shared by every test. JUnit builds a new instance for each test method,
 * so each test gets a fresh world and a fresh default player. Tests place entities with the spawn
 * helpers and advance time with tick or tickWhile. They read the altar, a composter at ALTAR with
 * a second block on top, through level().
 */
package net.galreto.solmannen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Launcher;
import net.galreto.solmannen.entity.SolmannenEntity;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class SolmannenTest {
    /**
     * Altar position: the composter goes here and the second block one above it, and a risen
     * Solmannen appears on top of it at x 0.5, y 65, z 0.5.
     */
    static final class_2338 ALTAR = new class_2338(0, 64, 0);
    final class_3218 world = new class_3218(new MinecraftServer(), 7);
    /**
     * The default killer stands 40 blocks out on x, and its kills still charge the altar, so the
     * victim's position, not the killer's, decides whether a kill charges ALTAR.
     */
    final class_3222 player = player(40, 0);

    @BeforeAll
    static void load() throws Exception {
        Launcher.loadMods();
    }

    <T extends class_1297> T spawn(T entity, double x, double z) {
        // Every helper spawns on the y 64 plane, level with ALTAR, so x and z are the only
        // placement inputs.
        entity.method_24203(x, 64, z);
        world.method_8649(entity);
        return entity;
    }

    SolmannenEntity solmannen() {
        return spawn(Solmannen.SOLMANNEN.method_5883(world), 0.5, 0.5);
    }

    class_3222 player(double x, double z) {
        return spawn(new class_3222(world), x, z);
    }

    class_1646 villager(double x, double z) {
        return spawn(new class_1646(class_1299.VILLAGER, world), x, z);
    }

    /**
     * Checks the condition before each tick and returns how many ticks ran, so 0 means it was
     * false at once and most means it held throughout; for example, 299 of 299 proves an effect
     * never appeared in that span.
     */
    int tickWhile(BooleanSupplier condition, int most) {
        int ticks = 0;
        for (; ticks < most && condition.getAsBoolean(); ticks++) {
            world.tick();
        }
        return ticks;
    }

    void tick(int ticks) {
        // Runs exactly the given number of ticks, since the condition never stops the loop.
        tickWhile(() -> true, ticks);
    }

    static class_2960 id(String path) {
        return new class_2960("solmannen", path);
    }

    void altar(int level) {
        // Overwrites both altar blocks and sets the composter's level property to the given value;
        // the break loop shows that doing this does not restore a charge lost by breaking the
        // altar.
        world.method_8501(ALTAR, class_2246.field_17563.method_9564().method_11657(class_3962.field_17565, level));
        world.method_8501(ALTAR.method_10084(), class_2246.field_27171.method_9564());
    }

    int level() {
        return world.method_8320(ALTAR).method_11654(class_3962.field_17565);
    }

    boolean hit(class_1309 victim, class_3222 by, float amount) {
        // A null killer becomes a damage source with no attacker, which the altar tests use for
        // non-player kills; the boolean is whether the damage landed, which the rising test uses
        // to check that he cannot be hurt.
        return victim.method_5643(by == null ? world.method_48963().method_48819(null, null) : world.method_48963().method_48802(by), amount);
    }

    long played(class_3414 sound) {
        // Counts plays by identity, at any position or volume.
        return world.sounds.stream().filter(s -> s.sound() == sound).count();
    }

    List<Integer> particles(class_2394... types) {
        // Returns one sum of particle counts per requested type, in argument order, over
        // everything recorded since the list was last cleared.
        return List.of(types).stream().map(t -> world.particles.stream().filter(p -> p.effect() == t).mapToInt(class_3218.Particle::count).sum()).toList();
    }

    void vigil(SolmannenEntity s) {
        // Jumps to night time 14000 and ticks until mourning starts, at most 4000 ticks; it does
        // not fail if mourning never starts.
        world.timeOfDay = 14000;
        tickWhile(() -> !s.isMourning(), 4000);
    }

    @Test
    void loadingRegistersTypeEggSoundsAndAttributes() {
        class_1299<?> type = class_7923.field_41177.get(id("solmannen"));
        // Spawn group and the 1.4 by 5.9 hitbox; the 5.9 height also sets the eye height that the
        // gaze test lines up with.
        assertEquals(List.of(class_1311.field_6302, 1.4f, 5.9f), List.of(type.settings.spawnGroup, type.settings.width, type.settings.height));
        FabricItemGroupEntries tab = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).invoker().modifyEntries(tab);
        class_1826 egg = (class_1826) class_7923.field_41178.get(id("solmannen_spawn_egg"));
        // The spawn egg must be the only entry the mod adds to that creative tab.
        assertEquals(List.of(egg), tab.items);
        for (String sound : List.of("ambient", "hurt", "death", "step", "spasm", "mourn")) {
            assertNotNull(class_7923.field_41172.get(id("solmannen." + sound)));
        }
        SolmannenEntity s = (SolmannenEntity) egg.type.method_5883(world);
        // Default attributes are applied at creation: 120 health, and 14.0 for the second
        // attribute, which the feast test sees as a drop from 20 to 6.
        assertEquals(List.of(120f, 14.0), List.of(s.getHealth(), s.method_26825(class_5134.field_23721)));
    }

    @Test
    void playerKillNearAltarChargesIt() {
        altar(0);
        hit(villager(3, 3), player, 99);
        // One player kill three blocks out on each axis lifts the composter from 0 to 2, with a
        // cosmetic lightning bolt and one play of the checked sound.
        assertEquals(2, level());
        assertTrue(world.entities.stream().anyMatch(e -> e instanceof class_1538 bolt && bolt.cosmetic));
        assertEquals(1, played(class_3417.field_14956));
    }

    @Test
    void onlyPlayerKillsNearAnAltarChargeIt() {
        altar(3);
        hit(villager(3, 3), null, 99);
        hit(solmannen(), player, 999);
        hit(villager(9, 0), player, 99);
        // The level stays at 3 because each hit fails one condition: the first has no attacker,
        // the second has a Solmannen as victim, and the third is 9 blocks out on x, which counts
        // as too far, while (3, 3) and (-5, 5) do not.
        assertEquals(3, level());
        altar(7);
        hit(villager(-5, 5), player, 99);
        // From 7, a kill writes level 8, which shows only in the block-change history, because
        // reaching 8 starts the rise that empties the composter to 0, as the next test asserts.
        assertTrue(world.blockChanges.stream().anyMatch(c -> c.pos().equals(ALTAR) && c.state().method_11654(class_3962.field_17565) == 8));
    }

    @Test
    void chargedAltarShowsGrowingEffectsUntilBrokenOrEmptied() {
        altar(0);
        hit(villager(1, 1), player, 99);
        world.tick();
        class_2394[] effects = {class_2398.field_11207, class_2398.field_22246, class_2398.field_11240};
        // One charged tick at level 2 yields 2, 0 and 2 of the three particle types.
        assertEquals(List.of(2, 0, 2), particles(effects));
        hit(villager(1, 1), player, 99);
        world.particles.clear();
        tick(22);
        // At level 4, 22 ticks give 88, 44 and 66, that is 4, 2 and 3 per tick.
        assertEquals(List.of(88, 44, 66), particles(effects));
        assertEquals(1, played(class_3417.field_38068));
        class_2680 air = class_2246.field_10124.method_9564();
        // Each variant ends the charge a different way: removing the composter, removing the block
        // above it, or resetting the composter to its default state.
        for (Runnable breaks : List.<Runnable>of(() -> world.method_8501(ALTAR, air), () -> world.method_8501(ALTAR.method_10084(), air),
                () -> world.method_8501(ALTAR, class_2246.field_17563.method_9564()))) {
            altar(2);
            breaks.run();
            world.tick();
            altar(4);
            world.particles.clear();
            world.tick();
            // Rebuilding a level-4 altar by hand after the break produces no particles, so the
            // effects follow a charge made by a kill, not the block state alone.
            assertEquals(List.of(), world.particles);
            // A fresh kill charges the altar again, so the next variant starts from a live charge.
            hit(villager(1, 1), player, 99);
        }
    }

    @Test
    void riseAtEightBlastsNearSurvivalPlayersAndRaisesHim() {
        // Two survival players and one creative player; only the survival player at x 2.5 loses
        // health, from 20 to 16, so both creative mode and the distance of (3, 3) spare a player.
        List<class_3222> players = List.of(player(2.5, 0.5), player(1.5, 0.5), player(3, 3));
        players.get(1).creative = true;
        altar(6);
        hit(villager(1, 3), player, 99);
        // Level 6 plus a kill's 2 reaches 8: the block above is gone, the composter is back to 0,
        // and a rising Solmannen is the last spawned entity.
        assertTrue(world.method_8320(ALTAR.method_10084()).method_27852(class_2246.field_10124));
        assertEquals(0, level());
        assertEquals(List.of(16f, 20f, 20f), players.stream().map(class_1309::getHealth).toList());
        SolmannenEntity s = (SolmannenEntity) world.entities.get(world.entities.size() - 1);
        assertEquals(List.of(0.5, 65.0, 0.5, true), List.of(s.x, s.y, s.z, s.isRising()));
        assertEquals(1, played(Solmannen.SOUND_MOURN));
        // The advancement goes to the killer even though it stands 40 blocks away.
        assertTrue(player.method_14236().granted.contains("solmannen:enough_blood#trigger"));
    }

    @Test
    void risingHoldsHimInPlaceAndUnhurtFor120Ticks() {
        SolmannenEntity s = solmannen(), reloaded = solmannen();
        s.startRise();
        // Loading saved data into a second Solmannen checks that the rising state survives a save
        // and load.
        reloaded.method_5651(s.method_5647(new class_2487()));
        s.method_18800(0.3, 0, 0);
        tick(119);
        // After 119 ticks both still rise, the pushed velocity has been zeroed, no spasm sound has
        // played, and hits do not land.
        assertEquals(List.of(true, true, 0.0, 0L, false), List.of(s.isRising(), reloaded.isRising(), s.velocity.field_1352, played(Solmannen.SOUND_SPASM), hit(s, player, 5)));
        world.tick();
        // The 120th tick ends the rise: the spasm sound has played twice, both take damage again,
        // and the reloaded one has gravity back.
        assertEquals(List.of(false, 2L, true, true, false), List.of(s.isRising(), played(Solmannen.SOUND_SPASM), hit(s, player, 5), hit(reloaded, player, 5), reloaded.noGravity));
    }

    @Test
    void salutesTheSunOncePerWindowAndKeepsVigilAtNight() {
        SolmannenEntity s = solmannen();
        world.timeOfDay = 11998;
        tick(2);
        // Two ticks from 11998 start the sunset salute, facing yaw 90 at a pitch of about -12.4.
        assertEquals(90f, s.yaw);
        assertEquals(-12.4f, s.pitch, 0.1f);
        tick(200);
        s.method_36456(0f);
        tick(200);
        // After he is turned back by hand, 200 more ticks leave yaw at 0, so the salute does not
        // repeat within the same window.
        assertEquals(0f, s.yaw);
        world.timeOfDay = 22998;
        tick(4);
        // Near 23000 the sunrise salute faces the other way, at yaw -90 and pitch -2.
        assertEquals(List.of(-90f, -2f), List.of(s.yaw, s.pitch));
        vigil(s);
        world.tick();
        // One tick into the vigil he has played the mourn sound once, pitched down to 30, and
        // still mourns.
        assertEquals(List.of(1L, 30f, true), List.of(played(Solmannen.SOUND_MOURN), s.pitch, s.isMourning()));
        tick(159);
        // Mourning is over 160 ticks after it began.
        assertFalse(s.isMourning());
    }

    @Test
    void gazeCursesAnUnprotectedWatcherThenGivesGrace() {
        solmannen();
        List<class_3222> watchers = List.of(player(0.5, -5.5), player(0.5, -5.5), player(0.5, -5.5), player(0.5, -5.5));
        // 5.015 is the 5.9 height times the entity stub's 0.85 eye factor; subtracting 1.62 places
        // each watcher's feet so that a 1.62 eye height sits level with his eyes.
        watchers.forEach(w -> w.method_24203(0.5, 64 + 5.015 - 1.62, -5.5));
        // Watchers 1 and 2 wear head items and are never cursed; by the end, only watcher 3 has
        // nausea.
        watchers.get(1).head = new class_1799(class_1802.field_8862);
        watchers.get(2).head = new class_1799(class_1802.field_17519);
        class_3222 cursed = watchers.get(0), lookingAway = watchers.get(3);
        // The unprotected watcher has no nausea through 299 ticks, and the curse lands on the next
        // tick.
        assertEquals(299, tickWhile(() -> !cursed.effects.containsKey(class_1294.field_5916), 299));
        lookingAway.method_36456(180);
        world.tick();
        // The curse brings slowness at amplifier 1, one madness message and the advancement.
        assertEquals(1, cursed.effects.get(class_1294.field_5909).amplifier());
        assertEquals(List.of("message.solmannen.madness"), cursed.messages.stream().map(m -> ((class_5250) m).key).toList());
        assertTrue(cursed.method_14236().granted.contains("solmannen:forbidden_knowledge#trigger"));
        lookingAway.method_36456(0);
        // Clearing his effects tests the grace period: over 305 more ticks of gazing he is not
        // cursed again, while the watcher that looked away restarts its count and is cursed.
        cursed.effects.clear();
        tick(5);
        assertFalse(lookingAway.effects.containsKey(class_1294.field_5916));
        tick(300);
        assertEquals(List.of(lookingAway), watchers.stream().filter(w -> w.effects.containsKey(class_1294.field_5916)).toList());
    }

    @Test
    void staresAtANearbyPlayerThenSpasmsUnlessAHuntPausesIt() {
        SolmannenEntity s = solmannen();
        SolmannenEntity hunter = spawn(Solmannen.SOLMANNEN.method_5883(world), 0.5, 12.5);
        player(0.5, 6.5);
        world.tick();
        // Before each tick, this forces the second Solmannen to hunt the player, then reports
        // whether the first still stares.
        BooleanSupplier hunting = () -> {
            hunter.method_5980(player);
            return s.isStaring();
        };
        // The +1 counts the tick at 228 that started the stare; the stare must last 240 to 359
        // ticks and end in one spasm sound.
        int stared = tickWhile(hunting, 400) + 1;
        assertTrue(stared >= 240 && stared < 360, "stared " + stared);
        assertEquals(1, played(Solmannen.SOUND_SPASM));
        // Keeps the hunt going until the first Solmannen stares again, for at most 100 ticks.
        tickWhile(() -> !hunting.getAsBoolean(), 100);
        assertTrue(hunter.isStaring());
    }

    @Test
    void huntsVillagersUntilHeTiresAndStaysCalm() {
        SolmannenEntity s = solmannen();
        class_1646 villager = villager(20, 0);
        world.tick();
        // A villager 20 blocks away is targeted after a single tick.
        assertSame(villager, s.method_5968());
        int hunted = tickWhile(() -> s.method_5968() != null, 4000);
        // The hunt must end by itself, after more than 200 and fewer than 4000 ticks.
        assertTrue(hunted > 200 && hunted < 4000, "hunted " + hunted);
        tick(590);
        // 590 more ticks bring no new target.
        assertNull(s.method_5968());
    }

    @Test
    void hisKillIsDevouredAndFeastsHim() {
        SolmannenEntity s = solmannen();
        // 50 damage leaves him at 70 of 120, so the feast heal is visible: killing the villager
        // lifts him to 100.
        hit(s, null, 50);
        class_1646 villager = villager(1.5, 0.5);
        tick(40);
        assertTrue(villager.method_29504());
        // The kill uses the mod's devoured damage type and is credited to him, after which his
        // target is cleared.
        assertEquals(id("devoured"), villager.lastDamage.type().key().value());
        assertEquals(List.of(s, 100f), List.of(villager.lastDamage.method_5529(), s.getHealth()));
        assertNull(s.method_5968());
        class_3222 victim = player(1.5, 0.5);
        s.method_6121(victim);
        // A bite takes the player from 20 to 6, matching the 14.0 attribute from the first test.
        assertEquals(6, victim.getHealth());
        s.method_6121(victim);
        // A second bite kills the player and grants the devoured advancement to the victim.
        assertTrue(victim.method_14236().granted.contains("solmannen:devoured#trigger"));
    }

    @Test
    void aPlayersHitEndsHisTrancesAndTurnsHimOnThatPlayer() {
        SolmannenEntity s = solmannen();
        vigil(s);
        hit(s, player, 1);
        // A single point of damage from a player ends mourning and makes that player his target.
        assertEquals(List.of(false, player), List.of(s.isMourning(), s.method_5968()));
        class_3222 near = player(0.5, 6.5);
        // Dropping the target lets the nearby player start a stare on the next tick.
        s.method_5980(null);
        world.tick();
        assertTrue(s.isStaring());
        hit(s, near, 1);
        // Being hit while staring ends the stare and switches his target to the hitter.
        assertEquals(List.of(false, near), List.of(s.isStaring(), s.method_5968()));
    }

    @Test
    void hisAuraGrowsCropsAndDarkensSurvivalPlayers() {
        solmannen();
        for (int i = 0; i < 81; i++) {
            // Fills a 9 by 9 patch, from -4 to 4 on x and z around ALTAR, with one block type; the
            // test then looks for any of them written with an age above 0.
            world.method_8501(new class_2338(i % 9 - 4, 64, i / 9 - 4), class_2246.field_10293.method_9564());
        }
        class_3222 survivor = player(5, 5), creative = player(5, 5);
        creative.creative = true;
        tick(120);
        assertTrue(world.blockChanges.stream().anyMatch(c -> c.state().method_27852(class_2246.field_10293) && c.state().method_11654(class_2302.field_10835) > 0));
        // Only the survival player at (5, 5) gets darkness.
        assertEquals(List.of(true, false), List.of(survivor.effects.containsKey(class_1294.field_38092), creative.effects.containsKey(class_1294.field_38092)));
    }

    @Test
    void hisSoundsAreHisOwnAtVolumeTwo() {
        SolmannenEntity s = solmannen();
        // 400 ticks give the random ambient sound a chance to play before the killing blow adds
        // the hurt and death sounds.
        tick(400);
        hit(s, null, 999);
        for (class_3414 sound : List.of(Solmannen.SOUND_AMBIENT, Solmannen.SOUND_HURT, Solmannen.SOUND_DEATH)) {
            // Each of the three sounds must have played at volume 2.
            assertTrue(world.sounds.stream().anyMatch(p -> p.sound() == sound && p.volume() == 2f), sound.toString());
        }
    }

    @Test
    void clientDrawsModelHeadGlowAndAnimations() {
        SolmannenEntity s = solmannen();
        var renderer = (GeoEntityRenderer<SolmannenEntity>) EntityRendererRegistry.get(Solmannen.SOLMANNEN).create(new class_5617.class_5618());
        java.util.function.Supplier<String> render = () -> {
            renderer.drawn.clear();
            // Renders with light 0xA0, then lists each animation controller's current animation
            // name with its first 20 characters dropped, or - when none is running.
            renderer.render(s, 0, 0, new class_4587(), layer -> null, 0xA0);
            return s.getAnimatableInstanceCache().getManager().getAnimationControllers().values().stream().map(c -> c.getCurrentRawAnimation() == null
                    ? "-" : c.getCurrentRawAnimation().getAnimationStages().get(0).animationName().substring(20)).toList().toString();
        };
        s.method_5847(30);
        s.method_36457(45);
        assertEquals("[idle, -]", render.get());
        var head = renderer.getGeoModel().getAnimationProcessor().getBone("head");
        // Head pitch 45 and head yaw 30 become the head bone's x and y rotations in radians.
        assertEquals(List.of((float) Math.toRadians(45), (float) Math.toRadians(30)), List.of(head.getRotX(), head.getRotY()));
        // An idle render draws exactly one layer, using the main texture and the light passed in.
        assertEquals(List.of(new GeoEntityRenderer.Draw(new class_1921("entity_cutout_no_cull", id("textures/entity/solmannen.png")),
                0xA0, class_4608.field_21444, 1, 1, 1, 1)), renderer.drawn);
        s.method_18800(0.2, 0, 0);
        assertEquals("[walk, -]", render.get());
        s.method_18800(0, 0, 0);
        player(0.5, 6.5);
        world.tick();
        // A player 6 blocks away turns idle into a stare.
        assertEquals("[stare, -]", render.get());
        class_1646 villager = villager(1, 1);
        hit(villager, null, 10);
        // Wounding a villager and then attacking it shows attack on the first controller and feast
        // on the second.
        s.method_6121(villager);
        assertEquals("[attack, feast]", render.get());
        vigil(s);
        assertEquals("[idle, vigil]", render.get());
        // During the vigil a second layer draws the glowing texture at full light 0xF000F0 instead
        // of the light passed in.
        assertEquals(new GeoEntityRenderer.Draw(class_1921.method_23026(id("textures/entity/solmannen_glowing.png")),
                0xF000F0, class_4608.field_21444, 1, 1, 1, 1), renderer.drawn.get(1));
        s.startRise();
        assertEquals("[rise, -]", render.get());
    }
}
