/*
 * Defines three cave biomes during registry bootstrap. bootstrap fetches the placed-feature and
 * carver lookups once and passes both to each builder method. Each builder fills a spawn list and
 * a generation list, adds vanilla feature sets followed by chromacore placed features, then builds
 * the biome with its climate, fog and colors. Finally it registers the biome under one of the
 * three keys.
 */
package net.drametor.chromacore.worldgen;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ModBiomes {
    /**
     * Keys in the biome registry under the chromacore namespace. Each one is registered by exactly
     * one builder method below.
     */
    public static final ResourceKey<Biome> SHIMMER_CAVES =
            ResourceKey.create(
                    Registries.BIOME,
                    Identifier.fromNamespaceAndPath("chromacore", "shimmer_caves")
            );
    public static final ResourceKey<Biome> AZURE_CAVES =
            ResourceKey.create(
                    Registries.BIOME,
                    Identifier.fromNamespaceAndPath("chromacore", "azure_caves")
            );
    public static final ResourceKey<Biome> AMBER_CAVES =
            ResourceKey.create(
                    Registries.BIOME,
                    Identifier.fromNamespaceAndPath("chromacore", "amber_caves")
            );
    
    /**
     * Both lookups come from the same context. Every ModPlacedFeatures key and every vanilla
     * carver or feature the builders name must be resolvable through them when this runs.
     */
    public static void bootstrap(BootstrapContext<Biome> context) {
        HolderGetter<PlacedFeature> placedFeatures = context.lookup(Registries.PLACED_FEATURE);
        HolderGetter<ConfiguredWorldCarver<?>> carvers = context.lookup(Registries.CONFIGURED_CARVER);
        
        bootstrapShimmerCaves(context, placedFeatures, carvers);
        bootstrapAzureCaves(context, placedFeatures, carvers);
        bootstrapAmberCaves(context, placedFeatures, carvers);
    }
    
    /**
     * Builds Shimmer Caves. It uses the vanilla dripstone-cave spawn list, default carvers and
     * lakes, crystal formations, monster rooms, springs, ores, plain vegetation and mushrooms,
     * then adds the chromacore flora and blobs.
     */
    private static void bootstrapShimmerCaves(BootstrapContext<Biome> context, HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> carvers) {
        MobSpawnSettings.Builder mobSpawnSettings = new MobSpawnSettings.Builder();
        BiomeDefaultFeatures.dripstoneCavesSpawns(mobSpawnSettings);
        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder(placedFeatures, carvers);
        BiomeDefaultFeatures.addDefaultCarversAndLakes(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultCrystalFormations(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultMonsterRoom(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultSprings(biomeGenerationSettings);
        BiomeDefaultFeatures.addSurfaceFreezing(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultOres(biomeGenerationSettings);
        BiomeDefaultFeatures.addPlainVegetation(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultMushrooms(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultExtraVegetation(biomeGenerationSettings, false);
        // Within one generation step, features are placed in the order they are added. The game
        // rejects biome sets whose shared features appear in conflicting orders within a step.
        // Reordering these lines, or reusing these features in another biome, must therefore keep
        // their relative order.
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.SHIMMERBLOOM);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.SHIMMERBLOOM_FAN_NORTH);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.SHIMMERBLOOM_FAN_SOUTH);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.SHIMMERBLOOM_FAN_EAST);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.SHIMMERBLOOM_FAN_WEST);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.SHIMMERBLOOM_FAN_UP);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.PURPLE_MUSHROOM);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.PURPLE_MUSHROOM_TREE);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.SHIMMERBLOOM_FAN_STEM_NORTH);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.SHIMMERBLOOM_FAN_STEM_SOUTH);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.SHIMMERBLOOM_FAN_STEM_EAST);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.SHIMMERBLOOM_FAN_STEM_WEST);
        // These two blobs go to UNDERGROUND_ORES, which runs before VEGETAL_DECORATION. The sulfur
        // and sand blobs are therefore already in place when the flora above is placed, even
        // though they are added later.
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.SULFUR_BLOB);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.SAND_BLOB);
        // Added after the blobs but still in VEGETAL_DECORATION, so within that step it is placed
        // after the west fan stem.
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.SHIMMERING_VINES);
        // Temperature 0.8 with precipitation on gives rain rather than snow. The grass and foliage
        // overrides replace the tint that would otherwise be computed from temperature and
        // downfall. The fog value carries a leading FF alpha byte, while the water color is given
        // as plain RGB.
        Biome shimmerCaves = new Biome.BiomeBuilder()
                .hasPrecipitation(true)
                .temperature(0.8F)
                .downfall(0.4F)
                .setAttribute(EnvironmentAttributes.FOG_COLOR, 0xFFB878E0)
                .specialEffects(new BiomeSpecialEffects.Builder()
                        .waterColor(0x9374DB)
                        .foliageColorOverride(0x6A4C93)
                        .grassColorOverride(0x6A4C93)
                        .build())
                .mobSpawnSettings(mobSpawnSettings.build())
                .generationSettings(biomeGenerationSettings.build())
                .build();
        context.register(SHIMMER_CAVES, shimmerCaves);
    }
    
    /**
     * Builds Azure Caves on the Shimmer Caves base, adding underground variety, soft disks and
     * plain grass. Its default ores use the true flag, which selects the large copper ore variant.
     */
    private static void bootstrapAzureCaves(BootstrapContext<Biome> context, HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> carvers) {
        MobSpawnSettings.Builder mobSpawnSettings = new MobSpawnSettings.Builder();
        BiomeDefaultFeatures.dripstoneCavesSpawns(mobSpawnSettings);
        // Allays spawn in the CREATURE category, which their type counts toward, with weight 8 and groups of exactly one.
        mobSpawnSettings.addSpawn(MobCategory.CREATURE, 8, new MobSpawnSettings.SpawnerData(EntityTypes.ALLAY, 1, 1));
        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder(placedFeatures, carvers);
        BiomeDefaultFeatures.addDefaultCarversAndLakes(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultCrystalFormations(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultMonsterRoom(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultSprings(biomeGenerationSettings);
        BiomeDefaultFeatures.addSurfaceFreezing(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultUndergroundVariety(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultOres(biomeGenerationSettings, true);
        BiomeDefaultFeatures.addDefaultSoftDisks(biomeGenerationSettings);
        BiomeDefaultFeatures.addPlainGrass(biomeGenerationSettings);
        BiomeDefaultFeatures.addPlainVegetation(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultMushrooms(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultExtraVegetation(biomeGenerationSettings, false);
        // LOCAL_MODIFICATIONS runs before UNDERGROUND_ORES, which runs before
        // UNDERGROUND_DECORATION. The large celestine therefore precedes the calcite blob, and the
        // celestine cluster comes last, whatever the order of these three lines.
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.LOCAL_MODIFICATIONS, ModPlacedFeatures.LARGE_CELESTINE);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_DECORATION, ModPlacedFeatures.CELESTINE_CLUSTER);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.CALCITE_BLOB);
        // There is no grass or foliage override here, so those tints follow the 0.8 temperature
        // and 0.4 downfall.
        Biome azureCaves = new Biome.BiomeBuilder()
                .hasPrecipitation(true)
                .temperature(0.8F)
                .downfall(0.4F)
                .setAttribute(EnvironmentAttributes.FOG_COLOR, 0xFF64ACE6)
                .specialEffects(new BiomeSpecialEffects.Builder()
                        .waterColor(0x3F76E4)
                        .build())
                .mobSpawnSettings(mobSpawnSettings.build())
                .generationSettings(biomeGenerationSettings.build())
                .build();
        context.register(AZURE_CAVES, azureCaves);
    }
    
    /**
     * Builds Amber Caves on the same vanilla base as Azure Caves, with amber features in place of
     * the celestine ones and seven blobs in UNDERGROUND_ORES.
     */
    private static void bootstrapAmberCaves(BootstrapContext<Biome> context, HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> carvers) {
        MobSpawnSettings.Builder mobSpawnSettings = new MobSpawnSettings.Builder();
        BiomeDefaultFeatures.dripstoneCavesSpawns(mobSpawnSettings);
        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder(placedFeatures, carvers);
        BiomeDefaultFeatures.addDefaultCarversAndLakes(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultCrystalFormations(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultMonsterRoom(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultSprings(biomeGenerationSettings);
        BiomeDefaultFeatures.addSurfaceFreezing(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultUndergroundVariety(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultOres(biomeGenerationSettings, true);
        BiomeDefaultFeatures.addDefaultSoftDisks(biomeGenerationSettings);
        BiomeDefaultFeatures.addPlainGrass(biomeGenerationSettings);
        BiomeDefaultFeatures.addPlainVegetation(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultMushrooms(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultExtraVegetation(biomeGenerationSettings, false);
        // As in Azure Caves, the large amber in LOCAL_MODIFICATIONS comes before every blob below.
        // The amber cluster in UNDERGROUND_DECORATION comes after them, even though it is added
        // second.
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.LOCAL_MODIFICATIONS, ModPlacedFeatures.LARGE_AMBER);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_DECORATION, ModPlacedFeatures.AMBER_CLUSTER);
        // The seven blobs share one step and are placed in the order added, from resin layer first
        // to amber deposit last. The rule on keeping a consistent order across biomes applies to
        // them as well.
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.RESIN_LAYER_BLOB);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.AMBER_BLOB);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.TERRACOTTA_BLOB);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.YELLOW_TERRACOTTA_BLOB);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.ORANGE_TERRACOTTA_BLOB);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.RED_TERRACOTTA_BLOB);
        biomeGenerationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.AMBER_DEPOSIT_BLOB);
        // Temperature 1.5, downfall 0 and precipitation off give no rain or snow. The grass and
        // foliage overrides replace the tint this climate would otherwise produce.
        Biome amberCaves = new Biome.BiomeBuilder()
                .hasPrecipitation(false)
                .temperature(1.5F)
                .downfall(0.0F)
                .setAttribute(EnvironmentAttributes.FOG_COLOR, 0xFFD9A066)
                .specialEffects(new BiomeSpecialEffects.Builder()
                        .waterColor(0xC2650C)
                        .foliageColorOverride(0xE87A17)
                        .grassColorOverride(0xE87A17)
                        .build())
                .mobSpawnSettings(mobSpawnSettings.build())
                .generationSettings(biomeGenerationSettings.build())
                .build();
        context.register(AMBER_CAVES, amberCaves);
    }
}
