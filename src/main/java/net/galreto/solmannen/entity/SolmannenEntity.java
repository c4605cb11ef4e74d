/*
 * Defines the Solmannen mob: its attributes, goals, melee kill handling, animation controllers and
 * a server-side tick that drives a set of timed states. Each tick an active rise freezes him and
 * returns early. Otherwise, salute and feast countdowns pin his facing; dawn and dusk windows or
 * random rolls start salutes and vigils; a per-player gaze timer builds toward a curse; a long
 * hunt may end in a calm spell; and a close player starts an idle stare. A running salute or feast
 * blocks new salutes and pauses the stare. Three synced booleans carry the rise, stare and
 * mourning state to the client, where the controllers and the renderer's glow layer read them,
 * while one-shot moves go through triggerAnim by controller and animation name.
 */
package net.galreto.solmannen.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.galreto.solmannen.Solmannen;
import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Solmannen, a sun-worshipping hostile mob.
 *
 * He salutes the sun at dawn and dusk, holds a mourning vigil at night, stares
 * at nearby players, curses players who gaze at him too long, and feasts after
 * a kill. One-shot moves are triggerable animations on a separate controller.
 */
public class SolmannenEntity extends class_1588 implements GeoEntity {

    /**
     * The first three loop and are chosen each frame by the main controller's handler; the rest
     * play once and only start through triggerAnim.
     */
    private static final RawAnimation IDLE   = RawAnimation.begin().thenLoop("animation.solmannen.idle");
    private static final RawAnimation WALK   = RawAnimation.begin().thenLoop("animation.solmannen.walk");
    private static final RawAnimation STARE  = RawAnimation.begin().thenLoop("animation.solmannen.stare");
    private static final RawAnimation ATTACK = RawAnimation.begin().thenPlay("animation.solmannen.attack");
    private static final RawAnimation SPASM  = RawAnimation.begin().thenPlay("animation.solmannen.spasm");
    private static final RawAnimation SALUTE = RawAnimation.begin().thenPlay("animation.solmannen.salute");
    private static final RawAnimation VIGIL  = RawAnimation.begin().thenPlay("animation.solmannen.vigil");
    private static final RawAnimation FEAST  = RawAnimation.begin().thenPlay("animation.solmannen.feast");
    private static final RawAnimation RISE   = RawAnimation.begin().thenPlay("animation.solmannen.rise");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * huntTicks counts consecutive ticks with a target; calmCooldown, while positive, turns off
     * the villager target goal and drops by one per tick.
     */
    private int huntTicks = 0;
    private int calmCooldown = 0;

    /**
     * Key of the damage type used for every melee hit in method_6121; the type itself is fetched
     * from the world's registry at each attack.
     */
    private static final class_5321<class_8110> DEVOURED = class_5321.method_29179(
            class_7924.field_42534, new class_2960(Solmannen.MOD_ID, "devoured"));

    /**
     * The tick code returns early on the client, so these tracked flags are how the client-side
     * glow layer and looping animations learn the server's state.
     */
    private static final class_2940<Boolean> MOURNING =
            class_2945.method_12791(SolmannenEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> STARING =
            class_2945.method_12791(SolmannenEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> RISING =
            class_2945.method_12791(SolmannenEntity.class, class_2943.field_13323);

    /**
     * saluteTicks counts down a salute or vigil; saluteYaw is the facing it keeps for a vigil.
     * Neither is saved, so a reload ends any salute.
     */
    private int saluteTicks = 0;
    private float saluteYaw = 0f;
    /**
     * The only timer written to NBT; RISING is rebuilt from it on load.
     */
    private int riseTicks = 0;
    /**
     * stareTicks runs the current stare; stareCooldown, set to 900 to 1799 ticks when a stare
     * ends, holds off the next one.
     */
    private int stareTicks = 0;
    private int stareCooldown = 0;

    /**
     * Chooses how the salute block aims him: true keeps saluteYaw with pitch 30, false turns him
     * toward the sun.
     */
    private boolean saluteIsVigil;

    /** Set once a salute has been made in the current sunrise or sunset window. */
    private boolean prayedThisWindow;

    /** Ticks left of the feast that follows a kill. */
    private int feastTicks = 0;
    /**
     * Facing captured at the kill, held for the whole feast and used to place the feast particles.
     */
    private float feastYaw = 0f;

    /**
     * Gaze value per player, updated every 5 ticks: 0 to 299 is progress toward the curse,
     * negative is the grace left after one.
     */
    private final Map<UUID, Integer> gazeTimers = new HashMap<>();

    public SolmannenEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        this.method_49477(1.5f);
        this.field_6194 = 25;
    }

    /**
     * The field_23721 value of 14 is read back by method_6121 as the damage of each hit.
     */
    public static class_5132.class_5133 createSolmannenAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 120.0)
                .method_26868(class_5134.field_23719, 0.24)
                .method_26868(class_5134.field_23721, 14.0)
                .method_26868(class_5134.field_23717, 64.0)
                // Immune to knockback.
                .method_26868(class_5134.field_23718, 1.0)
                .method_26868(class_5134.field_23724, 6.0);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(MOURNING, false);
        this.field_6011.method_12784(STARING, false);
        this.field_6011.method_12784(RISING, false);
    }

    public boolean isMourning() {
        return this.field_6011.method_12789(MOURNING);
    }

    public boolean isStaring() {
        return this.field_6011.method_12789(STARING);
    }

    public boolean isRising() {
        return this.field_6011.method_12789(RISING);
    }

    /** Starts the rise from the ground; he stays in place and cannot be hurt until it ends. */
    public void startRise() {
        // Counted down by one per tick in method_5773; method_5643 refuses all damage while it is
        // above zero.
        this.riseTicks = 120;
        this.field_6011.method_12778(RISING, true);
        // Both flags set here are cleared again by the tick on the rise's last tick.
        this.method_5875(true);
        this.method_5684(true);
        this.method_5971();
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("RiseTicks", riseTicks);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // An entity saved without the tag reads back 0, so it loads with no rise in progress.
        this.riseTicks = nbt.method_10550("RiseTicks");
        // Restores the synced flag so clients resume the rise animation; the two flags from
        // startRise are not touched here.
        this.field_6011.method_12778(RISING, riseTicks > 0);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.1, false));
        this.field_6201.method_6277(5, new class_1394(this, 0.6));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 48.0f));
        this.field_6201.method_6277(7, new class_1376(this));

        this.field_6185.method_6277(1, new class_1399(this));
        // Villagers are only targeted while he is not calmed down.
        this.field_6185.method_6277(2, new class_1400<>(this, class_1646.class, 200, true, false,
                e -> calmCooldown <= 0));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Everything below runs only on the server; the client learns the results through the
        // synced flags and triggered animations.
        if (this.method_37908().field_9236) {
            return;
        }
        class_3218 world = (class_3218) this.method_37908();

        // Rising: held in place until the rise finishes.
        if (riseTicks > 0) {
            // Each tick of the rise freezes him: navigation stopped and velocity zeroed, with
            // field_6007 set alongside it.
            riseTicks--;
            this.method_5942().method_6340();
            this.method_18800(0, 0, 0);
            this.field_6007 = true;
            // Every 2 ticks, particles of the block under his feet; every 12 ticks, a low-pitched
            // step sound.
            if (this.field_6012 % 2 == 0) {
                world.method_14199(new class_2388(class_2398.field_11217,
                        world.method_8320(this.method_24515().method_10074())),
                        this.method_23317(), this.method_23318() + 0.1, this.method_23321(), 12, 0.5, 0.1, 0.5, 0.08);
            }
            if (this.field_6012 % 12 == 0) {
                this.method_5783(Solmannen.SOUND_STEP, 1.2f, 0.4f);
            }
            // On the last tick the flags from startRise are undone and the spasm sound marks the
            // end.
            if (riseTicks == 0) {
                this.field_6011.method_12778(RISING, false);
                this.method_5875(false);
                this.method_5684(false);
                this.method_5783(Solmannen.SOUND_SPASM, 1.6f, 0.8f);
            }
            // Returning here skips salutes, the gaze curse, hunting and every other behaviour for
            // the whole rise.
            return;
        }

        // A salute in progress: stand still and aim the gaze at the sun.
        if (saluteTicks > 0) {
            saluteTicks--;
            // MOURNING is cleared when the countdown reaches zero, so a vigil's glow lasts its 160
            // ticks unless a player hit clears it first.
            if (saluteTicks == 0) {
                this.field_6011.method_12778(MOURNING, false);
            }
            if (this.isMourning() && this.field_6012 % 4 == 0) {
                // Particles above his head while mourning.
                world.method_14199(class_2398.field_11207,
                        this.method_23317(), this.method_23318() + 2.9, this.method_23321(), 1, 0.25, 0.35, 0.25, 0.012);
            }
            this.method_5942().method_6340();
            // A vigil keeps the yaw it started with and a downward pitch of 30.
            float yaw = saluteYaw;
            float pitch = 30f;
            if (!saluteIsVigil) {
                // Day salute: turn toward the sun's side of the sky and look up at it.
                float angle = world.method_30274(1f) * 6.2831855f;
                float sx = -class_3532.method_15374(angle);
                float sy = class_3532.method_15362(angle);
                // sx only picks between two fixed yaws. With method_30274 at 0.25, the angle is
                // pi/2, sx is -1 and sy is 0, giving yaw 90 and pitch -2 after the clamp. At 0, sy
                // is 1, so asin gives 90 degrees and the pitch is clamped from -90 to -75.
                yaw = sx > 0f ? -90f : 90f;
                pitch = class_3532.method_15363((float) -Math.toDegrees(
                        Math.asin(class_3532.method_15363(sy, -1f, 1f))), -75f, -2f);
            }
            // All three yaw setters get the same value, so body and head stay lined up with the
            // chosen facing.
            this.method_36456(yaw);
            this.method_5636(yaw);
            this.method_5847(yaw);
            this.method_36457(pitch);
        }

        // Feast after a kill: stand still facing the same way.
        if (feastTicks > 0) {
            feastTicks--;
            this.method_5942().method_6340();
            this.method_36456(feastYaw);
            this.method_5636(feastYaw);
            this.method_5847(feastYaw);
            this.method_36457(0f);
            if (this.field_6012 % 5 == 0) {
                // The particle point lies 2.2 blocks along feastYaw: yaw 0 gives (x, z + 2.2), and
                // yaw 90 gives (x - 2.2, z).
                double fx = this.method_23317() - class_3532.method_15374(feastYaw * 0.017453292f) * 2.2;
                double fz = this.method_23321() + class_3532.method_15362(feastYaw * 0.017453292f) * 2.2;
                world.method_14199(class_2398.field_11209, fx, this.method_23318() + 0.4, fz,
                        3, 0.5, 0.2, 0.5, 0.05);
            }
        }

        // Sunrise (23000+) or sunset (11500–12500): one salute per window while idle.
        long timeOfDay = world.method_8532() % 24000;
        boolean sunriseWindow = timeOfDay >= 23000 && timeOfDay <= 23999;
        boolean sunsetWindow = timeOfDay >= 11500 && timeOfDay <= 12500;
        if (sunriseWindow || sunsetWindow) {
            // prayedThisWindow stays true until the time leaves both windows, so each window gives
            // at most one salute from here. This salute never sets MOURNING, even at sunset.
            if (!prayedThisWindow && saluteTicks <= 0 && feastTicks <= 0 && this.method_5968() == null) {
                prayedThisWindow = true;
                saluteIsVigil = false;
                this.triggerAnim("twitch", "salute");
                this.saluteTicks = 160;
                this.saluteYaw = this.method_36454();
            }
        } else {
            prayedThisWindow = false;
        }

        // Gaze curse: a player without protective headgear who looks at him too
        // long is afflicted, then gets a long grace period.
        if (this.field_6012 % 5 == 0) {
            // Spectators are skipped but creative players are not, unlike the short effect at the
            // end of the tick.
            for (class_1657 p : world.method_8390(class_1657.class,
                    this.method_5829().method_1014(24), pl -> !pl.method_7325())) {
                UUID id = p.method_5667();
                class_1799 helm = p.method_6118(class_1304.field_6169);
                if (helm.method_31574(class_1802.field_8862) || helm.method_31574(class_1802.field_17519)) {
                    // Protected heads lose all gaze progress, but keep any grace.
                    gazeTimers.put(id, Math.min(gazeTimers.getOrDefault(id, 0), 0));
                    continue;
                }
                // Watching needs the player's look vector within roughly 11 degrees of the line
                // from the player's eyes to his (dot above 0.982), plus an unobstructed line of
                // sight.
                boolean watching = p.method_5828(1f).method_1026(
                        this.method_33571().method_1020(p.method_33571()).method_1029()) > 0.982
                        && p.method_6057(this);
                int t = gazeTimers.getOrDefault(id, 0);
                // Looking away drains the timer down to 0; a negative (grace) timer
                // only counts back up while looking.
                t = watching ? t + 5 : Math.max(Math.min(t, 0), t - 15);
                // Firing resets the value to -2400, so the curse cannot repeat until the player
                // has watched long enough to climb back through zero to 300.
                if (t >= 300) {
                    t = -2400;
                    p.method_6092(new class_1293(class_1294.field_5916, 500, 0, true, false));
                    p.method_6092(new class_1293(class_1294.field_38092, 400, 0, true, false));
                    p.method_6092(new class_1293(class_1294.field_5909, 300, 1, true, false));
                    p.method_7353(class_2561.method_43471("message.solmannen.madness")
                            .method_27695(class_124.field_1064, class_124.field_1056), false);
                    world.method_8396(null, p.method_24515(), Solmannen.SOUND_MOURN, class_3419.field_15251, 1f, 0.5f);
                    // Only server players can be granted advancements here.
                    if (p instanceof class_3222 sp) {
                        Solmannen.grantAdvancement(sp, "forbidden_knowledge");
                    }
                }
                gazeTimers.put(id, t);
            }
        }

        // After 200 ticks of hunting he may give up and stay calm for a while.
        if (calmCooldown > 0) {
            calmCooldown--;
        }
        // Each tick with a target after the 200th has a 1-in-80 roll to give up; on success the
        // target is dropped and villager targeting stays off for 600 to 1499 ticks.
        if (this.method_5968() != null) {
            huntTicks++;
            if (huntTicks > 200 && this.field_5974.method_43048(80) == 0) {
                this.method_5980(null);
                huntTicks = 0;
                calmCooldown = 600 + this.field_5974.method_43048(900);
            }
        } else {
            huntTicks = 0;
        }

        // Staring at nearby players only happens while he is idle.
        if (saluteTicks > 0 || feastTicks > 0 || this.method_5968() != null) {
            // Busy or hunting: the stare is paused.
        } else if (stareTicks > 0) {
            // The stare: stands still, head tracking the closest player.
            stareTicks--;
            this.method_5942().method_6340();
            // Tracks the nearest player within 14 blocks each tick, wider than the 8-block range
            // that starts a stare.
            class_1657 near = world.method_18460(this, 14.0);
            if (near != null) {
                this.method_5988().method_6226(near, 30f, 30f);
            }
            if (stareTicks == 0) {
                this.field_6011.method_12778(STARING, false);
                stareCooldown = 900 + this.field_5974.method_43048(900);
                this.triggerAnim("twitch", "spasm");
                this.method_5783(Solmannen.SOUND_SPASM, 1.2f, 1.0f);
            }
        } else if (stareCooldown > 0) {
            stareCooldown--;
        } else if (world.method_18460(this, 8.0) != null) {
            // Starts a 240 to 359 tick stare; a stare already running or cooling down takes one of
            // the branches above instead.
            stareTicks = 240 + this.field_5974.method_43048(120);
            this.field_6011.method_12778(STARING, true);
        }

        // Ambient behaviour: the occasional twitch, a salute by day or a mourning vigil at night.
        if (this.field_6012 % 20 == 0 && this.method_5968() == null && saluteTicks <= 0 && stareTicks <= 0 && feastTicks <= 0) {
            if (this.field_5974.method_43048(9) == 0) {
                this.triggerAnim("twitch", "spasm");
                this.method_5783(Solmannen.SOUND_SPASM, 1.2f, 1.0f);
            } else if (this.field_5974.method_43048(world.method_8530() ? 40 : 12) == 0) {
                boolean nightVigil = !world.method_8530();
                this.saluteIsVigil = nightVigil;
                this.triggerAnim("twitch", nightVigil ? "vigil" : "salute");
                this.saluteTicks = 160;
                this.saluteYaw = this.method_36454();
                // Only vigils set MOURNING, which the renderer shows as the glow; day salutes
                // leave it false.
                if (nightVigil) {
                    this.field_6011.method_12778(MOURNING, true);
                    this.method_5783(Solmannen.SOUND_MOURN, 1.6f, 1.0f);
                }
            }
        }

        // Every 40 ticks, two random spots up to 4 blocks away on each horizontal axis and 1 block
        // up or down are tried; a plant grows only if both of its checks pass.
        if (this.field_6012 % 40 == 0) {
            // Particles at his feet, and he fertilizes a couple of random plants nearby.
            world.method_14199(class_2398.field_11211, this.method_23317(), this.method_23318() + 0.3, this.method_23321(),
                    4, 1.2, 0.2, 1.2, 0.0);
            class_2338 base = this.method_24515();
            for (int i = 0; i < 2; i++) {
                class_2338 p = base.method_10069(this.field_5974.method_43048(9) - 4, this.field_5974.method_43048(3) - 1, this.field_5974.method_43048(9) - 4);
                class_2680 s = world.method_8320(p);
                if (s.method_26204() instanceof class_2256 f && f.method_9651(world, p, s, false)
                        && f.method_9650(world, this.field_5974, p, s)) {
                    f.method_9652(world, this.field_5974, p, s);
                }
            }
        }
        // Nearby players who are neither creative nor spectating get a short effect.
        if (this.field_6012 % 60 == 0) {
            // Every 60 ticks, qualifying players within 10 blocks get 90 ticks of the curse's
            // second effect, so it is refreshed before it runs out.
            for (class_1657 p : world.method_8390(class_1657.class,
                    this.method_5829().method_1014(10), pl -> !pl.method_7337() && !pl.method_7325())) {
                p.method_6092(new class_1293(class_1294.field_38092, 90, 0, true, false));
            }
        }
    }

    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        // Every step plays the custom step sound, whatever block he walks on.
        this.method_5783(Solmannen.SOUND_STEP, 0.9f, 1.0f);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // During a rise all damage is refused before the base damage handling is reached.
        if (riseTicks > 0) {
            return false;
        }
        boolean result = super.method_5643(source, amount);
        // Only a successful hit by a player interrupts him; the feast countdown is left running
        // either way.
        if (result && !this.method_37908().field_9236 && source.method_5529() instanceof class_1657 player) {
            // A hit from a player ends his trances at once and turns him on that player.
            this.stareTicks = 0;
            this.field_6011.method_12778(STARING, false);
            this.saluteTicks = 0;
            this.field_6011.method_12778(MOURNING, false);
            // Clearing calmCooldown turns villager targeting back on at once.
            this.calmCooldown = 0;
            this.method_5980(player);
            this.triggerAnim("twitch", "spasm");
            this.method_5783(Solmannen.SOUND_SPASM, 1.5f, 1.1f);
        }
        return result;
    }

    @Override
    public boolean method_6121(class_1297 target) {
        // The attack animation is triggered before damage is dealt, so it plays even when the hit
        // fails.
        this.triggerAnim("controller", "attack");
        class_1282 devoured = new class_1282(this.method_37908().method_30349()
                .method_30530(class_7924.field_42534).method_40290(DEVOURED), this);
        // The damage equals the field_23721 attribute, 14 unless changed, and uses the DEVOURED
        // type.
        float dmg = (float) this.method_26825(class_5134.field_23721);
        boolean hit = target.method_5643(devoured, dmg);
        if (hit) {
            this.method_5723(this, target);
            // The death check follows this blow, so only his own kill starts the feast; e.g. at 90
            // of 120 health the heal of 30 brings him back to full.
            if (target instanceof class_1309 living && living.method_29504()) {
                // Killed: drop the target and feast.
                this.method_5980(null);
                this.feastTicks = 80;
                this.feastYaw = this.method_36454();
                this.triggerAnim("twitch", "feast");
                // Feasting heals him.
                this.method_6025(30.0f);
                if (living instanceof class_3222 sp) {
                    Solmannen.grantAdvancement(sp, "devoured");
                }
            }
        }
        return hit;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Main controller with a 4-tick transition: each frame it picks a looping animation from
        // the synced flags and movement, and it also hosts the triggerable attack.
        controllers.add(new AnimationController<>(this, "controller", 4, state -> {
            // Rising first, then walking, then staring, otherwise idle.
            if (this.isRising()) {
                return state.setAndContinue(RISE);
            }
            if (state.isMoving()) {
                return state.setAndContinue(WALK);
            }
            if (this.isStaring()) {
                return state.setAndContinue(STARE);
            }
            return state.setAndContinue(IDLE);
        }).triggerableAnim("attack", ATTACK));

        // Separate controller for the one-shot twitches (spasm / salute / vigil / feast),
        // which only play when triggered.
        controllers.add(new AnimationController<>(this, "twitch", 0, state -> PlayState.STOP)
                .triggerableAnim("spasm", SPASM)
                .triggerableAnim("salute", SALUTE)
                .triggerableAnim("vigil", VIGIL)
                .triggerableAnim("feast", FEAST));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    protected class_3414 method_5994() {
        return Solmannen.SOUND_AMBIENT;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return Solmannen.SOUND_HURT;
    }

    @Override
    protected class_3414 method_6002() {
        return Solmannen.SOUND_DEATH;
    }

    @Override
    protected float method_6107() {
        // Twice the default sound volume of 1.0.
        return 2.0f;
    }
}
