/*
 * Registers the Solmannen entity type, its spawn egg and six sounds in static field initializers,
 * so they enter the registries the first time the class is loaded. onInitialize then gives the
 * type its default attributes, adds the egg to an item group, and hooks RitualAltar into the
 * living-death and end-of-world-tick events. grantAdvancement is the shared helper the entity uses
 * to award advancements under this mod's namespace.
 */
package net.galreto.solmannen;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.galreto.solmannen.entity.SolmannenEntity;
import net.galreto.solmannen.ritual.RitualAltar;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_161;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class Solmannen implements ModInitializer {
    public static final String MOD_ID = "solmannen";

    /**
     * Registered with a 1.4 by 5.9 size and declared before the spawn egg, because Java runs
     * static initializers in textual order and the egg's constructor reads SOLMANNEN.
     */
    public static final class_1299<SolmannenEntity> SOLMANNEN = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960(MOD_ID, "solmannen"),
            class_1299.class_1300.method_5903(SolmannenEntity::new, class_1311.field_6302)
                    .method_17687(1.4f, 5.9f)
                    .method_27299(64)
                    .method_5905("solmannen"));

    public static final class_1792 SOLMANNEN_SPAWN_EGG = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960(MOD_ID, "solmannen_spawn_egg"),
            new class_1826(SOLMANNEN, 0xF2E2B2, 0xC07830, new FabricItemSettings()));

    /**
     * Uses the same id for the registry entry and for the sound event itself, so each call with a
     * new path adds exactly one entry under this mod's namespace.
     */
    private static class_3414 registerSound(String path) {
        class_2960 id = new class_2960(MOD_ID, path);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    public static final class_3414 SOUND_AMBIENT = registerSound("solmannen.ambient");
    public static final class_3414 SOUND_HURT    = registerSound("solmannen.hurt");
    public static final class_3414 SOUND_DEATH   = registerSound("solmannen.death");
    public static final class_3414 SOUND_STEP    = registerSound("solmannen.step");
    public static final class_3414 SOUND_SPASM   = registerSound("solmannen.spasm");
    public static final class_3414 SOUND_MOURN   = registerSound("solmannen.mourn");

    @Override
    public void onInitialize() {
        // Ties the type to the builder from SolmannenEntity, which supplies all the attribute
        // values.
        FabricDefaultAttributeRegistry.register(SOLMANNEN, SolmannenEntity.createSolmannenAttributes());

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205)
                .register(entries -> entries.method_45421(SOLMANNEN_SPAWN_EGG));

        // RitualAltar receives every living entity's death after it happens, and every server
        // world's end of tick.
        ServerLivingEntityEvents.AFTER_DEATH.register(RitualAltar::onLivingDeath);
        ServerTickEvents.END_WORLD_TICK.register(RitualAltar::tick);
    }

    /** Grants a custom advancement by path, if it exists. */
    public static void grantAdvancement(class_3222 player, String path) {
        // Looks the advancement up by id under this mod's namespace; an unknown id gives null, and
        // the grant is then skipped without error.
        class_161 adv = player.method_5682().method_3851()
                .method_12896(new class_2960(MOD_ID, path));
        if (adv != null) {
            // Only a criterion named trigger is awarded, so the advancement has to define a
            // criterion with that name.
            player.method_14236().method_12878(adv, "trigger");
        }
    }
}
