package net.galreto.solmannen.ritual;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.galreto.solmannen.Solmannen;
import net.galreto.solmannen.entity.SolmannenEntity;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3962;

/**
 * The Solar Altar: a composter topped with a lightning rod. A player killing a
 * mob in range charges it (the composter level climbs by 2 toward 8). At 8, the
 * rod is destroyed, nearby players are blasted, the composter is emptied and the
 * Solmannen rises. Charging altars show effects every tick with escalating
 * intensity so the player can read how close the ritual is.
 *
 * Charge levels live in the composter block; the list of active charges is kept
 * in memory only.
 */
public final class RitualAltar {
    private RitualAltar() {
    }

    private static final class Charge {
        final class_3218 world;
        final class_2338 composter;

        Charge(class_3218 world, class_2338 composter) {
            this.world = world;
            this.composter = composter;
        }
    }

    /**
     * Charges are held in memory only. After a restart, a partly filled composter shows no effects
     * until the next kill near it adds it again.
     */
    private static final List<Charge> CHARGING = new ArrayList<>();

    public static void onLivingDeath(class_1309 victim, class_1282 source) {
        // Killing the Solmannen itself never charges an altar.
        if (!(victim.method_37908() instanceof class_3218 world) || victim instanceof SolmannenEntity) {
            return;
        }
        // Only kills by a player count.
        if (!(source.method_5529() instanceof class_1657 killer)) {
            return;
        }
        class_2338 composter = findAltar(world, victim.method_24515());
        if (composter == null) {
            return;
        }
        int level = world.method_8320(composter).method_11654(class_3962.field_17565);
        // Each player kill adds 2, capped at 8, so an empty composter takes four kills
        // (0→2→4→6→8). A composter already at 7 reaches 8 in one kill.
        int next = Math.min(8, level + 2);
        world.method_8501(composter, world.method_8320(composter).method_11657(class_3962.field_17565, next));

        // A cosmetic bolt strikes the rod.
        class_2338 rod = composter.method_10084();
        class_1538 bolt = class_1299.field_6112.method_5883(world);
        if (bolt != null) {
            bolt.method_24203(rod.method_10263() + 0.5, rod.method_10264(), rod.method_10260() + 0.5);
            bolt.method_29498(true);
            world.method_8649(bolt);
        }
        world.method_8396(null, composter, class_3417.field_14956, class_3419.field_15245, 1.4f, 0.6f);

        // A composter is tracked once per world, so repeated kills do not duplicate its effects.
        if (CHARGING.stream().noneMatch(charge -> charge.world == world && charge.composter.equals(composter))) {
            CHARGING.add(new Charge(world, composter));
        }
        if (next >= 8) {
            rise(world, composter, rod, killer);
        }
    }

    /** Charging effects, every server tick. */
    public static void tick(class_3218 world) {
        Iterator<Charge> iterator = CHARGING.iterator();
        while (iterator.hasNext()) {
            Charge charge = iterator.next();
            // The method runs once per world, so it handles only charges belonging to the world
            // being ticked.
            if (charge.world != world) {
                continue;
            }
            // Altar broken (composter or rod gone): the charge is dropped.
            if (!world.method_8320(charge.composter).method_27852(class_2246.field_17563)
                    || !world.method_8320(charge.composter.method_10084()).method_27852(class_2246.field_27171)) {
                iterator.remove();
                continue;
            }
            int level = world.method_8320(charge.composter).method_11654(class_3962.field_17565);
            if (level <= 0) {
                iterator.remove();
                continue;
            }
            double cx = charge.composter.method_10263() + 0.5;
            double cz = charge.composter.method_10260() + 0.5;
            long time = world.method_8510();
            // Particles at the composter's mouth, scaling with the level.
            double mouthY = charge.composter.method_10264() + 0.55;
            world.method_14199(class_2398.field_11207, cx, mouthY, cz, level, 0.16, 0.02, 0.16, 0.035);
            if (level >= 4) {
                world.method_14199(class_2398.field_22246, cx, mouthY, cz, level - 2, 0.14, 0.02, 0.14, 0.02);
            }
            // Particles circling above the rod; more arms, wider and faster as
            // the level rises.
            double tipY = charge.composter.method_10264() + 1.9;
            // Level 2 gives 2 arms, level 3 gives 3 and level 6 gives 4.
            int arms = 2 + level / 3;
            double radius = 0.35 + level * 0.09;
            double spin = time * (0.5 + level * 0.05);
            for (int i = 0; i < arms; i++) {
                double angle = spin + i * (Math.PI * 2 / arms);
                double bob = Math.sin(time * 0.3 + i) * 0.12;
                world.method_14199(class_2398.field_11240,
                        cx + Math.cos(angle) * radius, tipY + bob, cz + Math.sin(angle) * radius,
                        1, 0.0, 0.0, 0.0, 0.0);
            }
            // A heartbeat: slow at first, frantic as it nears 8.
            int interval = Math.max(6, 26 - level * 2);
            if (time % interval == 0) {
                world.method_8396(null, charge.composter, class_3417.field_38068,
                        class_3419.field_15245, 0.4f + level * 0.18f, 0.5f + level * 0.045f);
            }
        }
    }

    /** Removes the rod, blasts nearby players, empties the composter and spawns the Solmannen. */
    private static void rise(class_3218 world, class_2338 composter, class_2338 rod, class_1657 killer) {
        // The charge is removed first so the next tick does not play effects for a consumed altar.
        CHARGING.removeIf(charge -> charge.world == world && charge.composter.equals(composter));
        if (world.method_8320(rod).method_27852(class_2246.field_27171)) {
            world.method_8501(rod, class_2246.field_10124.method_9564());
        }
        class_243 hit = new class_243(rod.method_10263() + 0.5, rod.method_10264() + 0.5, rod.method_10260() + 0.5);
        world.method_14199(class_2398.field_11221, hit.field_1352, hit.field_1351, hit.field_1350, 1, 0, 0, 0, 0);
        world.method_8396(null, rod, class_3417.field_15152, class_3419.field_15251, 3.0f, 0.7f);
        // Blast damage for survival players within 3 blocks of the rod.
        class_1282 blast = world.method_48963().method_48819(null, null);
        for (class_1657 captive : world.method_8390(class_1657.class,
                class_238.method_30048(hit, 6.0, 6.0, 6.0),
                player -> !player.method_7337() && !player.method_7325())) {
            // A squared distance of 9 means 3 blocks. The box only narrows down the search.
            if (captive.method_5707(hit) <= 9.0) {
                captive.method_5643(blast, 4.0f);
            }
        }
        // The default composter state is empty, level 0.
        world.method_8501(composter, class_2246.field_17563.method_9564());

        SolmannenEntity solmannen = Solmannen.SOLMANNEN.method_5883(world);
        // If the entity cannot be created, the altar is still consumed and no Solmannen appears.
        if (solmannen == null) {
            return;
        }
        solmannen.method_5808(composter.method_10263() + 0.5, composter.method_10264() + 1, composter.method_10260() + 0.5,
                world.method_8409().method_43057() * 360, 0);
        solmannen.startRise();
        world.method_8649(solmannen);
        world.method_8396(null, composter, Solmannen.SOUND_MOURN, class_3419.field_15251, 4.0f, 0.7f);

        // The advancement can only be granted to a server player.
        if (killer instanceof class_3222 player) {
            Solmannen.grantAdvancement(player, "enough_blood");
        }
    }

    /** Finds the altar (composter with a lightning rod just above) near a death. */
    private static class_2338 findAltar(class_3218 world, class_2338 deathPos) {
        // The scan covers a 13×9×13 box around the death and returns the first altar found in
        // iteration order; a second altar in range is never charged by that kill.
        for (class_2338 pos : class_2338.method_10097(deathPos.method_10069(-6, -4, -6), deathPos.method_10069(6, 4, 6))) {
            if (world.method_8320(pos).method_27852(class_2246.field_17563)
                    && world.method_8320(pos.method_10084()).method_27852(class_2246.field_27171)) {
                // The scan reuses one mutable position for every step, so the match is copied to
                // an immutable one before it is returned or stored.
                return pos.method_10062();
            }
        }
        return null;
    }
}
