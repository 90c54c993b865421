// Stand-in for the host: Minecraft. Vanilla's default features and spawns are not modelled, so these add nothing.
package net.minecraft.data.worldgen;

import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class BiomeDefaultFeatures {

    public static void dripstoneCavesSpawns(MobSpawnSettings.Builder builder) {
    }

    public static void addDefaultCarversAndLakes(BiomeGenerationSettings.Builder builder) {
    }

    public static void addDefaultCrystalFormations(BiomeGenerationSettings.Builder builder) {
    }

    public static void addDefaultMonsterRoom(BiomeGenerationSettings.Builder builder) {
    }

    public static void addDefaultSprings(BiomeGenerationSettings.Builder builder) {
    }

    public static void addSurfaceFreezing(BiomeGenerationSettings.Builder builder) {
    }

    public static void addDefaultUndergroundVariety(BiomeGenerationSettings.Builder builder) {
    }

    public static void addDefaultOres(BiomeGenerationSettings.Builder builder) {
    }

    public static void addDefaultOres(BiomeGenerationSettings.Builder builder, boolean largeCopper) {
    }

    public static void addDefaultSoftDisks(BiomeGenerationSettings.Builder builder) {
    }

    public static void addPlainGrass(BiomeGenerationSettings.Builder builder) {
    }

    public static void addPlainVegetation(BiomeGenerationSettings.Builder builder) {
    }

    public static void addDefaultMushrooms(BiomeGenerationSettings.Builder builder) {
    }

    public static void addDefaultExtraVegetation(BiomeGenerationSettings.Builder builder, boolean extra) {
    }
}
