/*
 * Registers the mod's placed features during data generation. Each entry pairs a key built by key,
 * a configured feature looked up by key from the configured-feature registry, and an ordered list
 * of placement modifiers that turn one chunk origin into candidate positions. bootstrap builds
 * most of these lists inline and hands the four wall-fan and four stem-fan variants to
 * registerWallFan and registerStemFan, which differ only in the direction written into their block
 * predicates. Modifiers run in list order, so counts multiply, offsets apply to each candidate,
 * and filters discard candidates one at a time. Every lookup uses getOrThrow, so each configured
 * key in ModConfiguredFeatures must already be registered.
 */
package net.drametor.chromacore.worldgen;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.BaseCoralPlantTypeBlock;
import net.minecraft.world.level.block.BaseCoralWallFanBlock;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RandomOffsetPlacement;
import net.drametor.chromacore.registry.ModBlocks;

/**
 * Cada PlacedFeature define CUANTAS instancias de una ConfiguredFeature se
 * intentan generar en cada chunk, en que alturas y bajo que condiciones
 * adicionales.
 *
 * Para las features de blob/cluster, la estructura es:
 *
 * 1. CountPlacement (AL INICIO): cuantas veces se INTENTA generar la feature en
 *    el chunk.
 *
 * 2. InSquarePlacement: spread horizontal aleatorio dentro del chunk.
 *
 * 3. PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT: altura aleatoria desde
 *    el fondo del mundo hasta la altura maxima del terreno.
 *
 * 4. BiomeFilter.biome(): solo genera en biomas que incluyen la feature.
 */
public class ModPlacedFeatures {

    // PlacedFeatures de blob/cluster
    public static final ResourceKey<PlacedFeature> SULFUR_BLOB              = key("sulfur_blob");
    /**
     * Each constant is a registry key whose path is the string passed to key, so renaming a string
     * changes the identifier that every reference to that placed feature must use.
     */
    public static final ResourceKey<PlacedFeature> SAND_BLOB                = key("sand_blob");
    public static final ResourceKey<PlacedFeature> CALCITE_BLOB             = key("calcite_blob");
    public static final ResourceKey<PlacedFeature> SHIMMERING_VINES         = key("shimmering_vines");
    public static final ResourceKey<PlacedFeature> CELESTINE_CLUSTER        = key("celestine_cluster");
    public static final ResourceKey<PlacedFeature> LARGE_CELESTINE          = key("large_celestine");
    public static final ResourceKey<PlacedFeature> TERRACOTTA_BLOB          = key("terracotta_blob");
    public static final ResourceKey<PlacedFeature> YELLOW_TERRACOTTA_BLOB   = key("yellow_terracotta_blob");
    public static final ResourceKey<PlacedFeature> ORANGE_TERRACOTTA_BLOB   = key("orange_terracotta_blob");
    public static final ResourceKey<PlacedFeature> RED_TERRACOTTA_BLOB      = key("red_terracotta_blob");
    public static final ResourceKey<PlacedFeature> LARGE_AMBER              = key("large_amber");
    public static final ResourceKey<PlacedFeature> AMBER_BLOB               = key("amber_blob");
    public static final ResourceKey<PlacedFeature> AMBER_DEPOSIT_BLOB       = key("amber_deposit_blob");
    public static final ResourceKey<PlacedFeature> AMBER_CLUSTER            = key("amber_cluster");
    public static final ResourceKey<PlacedFeature> RESIN_LAYER_BLOB         = key("resin_layer_blob");

    // PlacedFeatures de Shimmerbloom
    public static final ResourceKey<PlacedFeature> SHIMMERBLOOM             = key("shimmerbloom");
    /**
     * Four side-wall fan placements, one per horizontal direction; bootstrap registers each
     * through registerWallFan with the matching Direction, which sets the FACING used by the
     * survival check.
     */
    public static final ResourceKey<PlacedFeature> SHIMMERBLOOM_FAN_NORTH   = key("shimmerbloom_fan_north");
    public static final ResourceKey<PlacedFeature> SHIMMERBLOOM_FAN_SOUTH   = key("shimmerbloom_fan_south");
    public static final ResourceKey<PlacedFeature> SHIMMERBLOOM_FAN_EAST    = key("shimmerbloom_fan_east");
    public static final ResourceKey<PlacedFeature> SHIMMERBLOOM_FAN_WEST    = key("shimmerbloom_fan_west");

    // Wall fans sobre stems de purple mushroom
    public static final ResourceKey<PlacedFeature> SHIMMERBLOOM_FAN_STEM_NORTH = key("shimmerbloom_fan_stem_north");
    public static final ResourceKey<PlacedFeature> SHIMMERBLOOM_FAN_STEM_SOUTH = key("shimmerbloom_fan_stem_south");
    public static final ResourceKey<PlacedFeature> SHIMMERBLOOM_FAN_STEM_EAST  = key("shimmerbloom_fan_stem_east");
    public static final ResourceKey<PlacedFeature> SHIMMERBLOOM_FAN_STEM_WEST  = key("shimmerbloom_fan_stem_west");

    // Fan en suelo
    public static final ResourceKey<PlacedFeature> SHIMMERBLOOM_FAN_UP      = key("shimmerbloom_fan_up");

    // Purple Mushroom
    public static final ResourceKey<PlacedFeature> PURPLE_MUSHROOM          = key("purple_mushroom");
    /**
     * PURPLE_MUSHROOM_TREE is the one plant placement with no air check and no per-origin scatter;
     * its filter instead requires a solid block at a fixed height above the candidate.
     */
    public static final ResourceKey<PlacedFeature> PURPLE_MUSHROOM_TREE     = key("purple_mushroom_tree");

    /**
     * Receives the placed-feature bootstrap context, fetches the configured-feature lookup once
     * and reuses it for every registration. Each register call pairs a key with a
     * configured-feature holder and a modifier list. getOrThrow ends the run with an exception if
     * the matching configured key is missing.
     */
    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        var configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE);

        // -----------------------------------------------------------------------
        // Shimmerbloom — 84-108 intentos por chunk, 6-10 posiciones cercanas por intento
        // -----------------------------------------------------------------------
        BlockPredicate shimmerbloom_filter = BlockPredicate.allOf(
                BlockPredicate.matchesTag(BlockTags.AIR),
                BlockPredicate.wouldSurvive(
                        ModBlocks.SHIMMERBLOOM.get().defaultBlockState().setValue(BaseCoralPlantTypeBlock.WATERLOGGED, false),
                        BlockPos.ZERO
                )
        );
        // Modifiers run top to bottom: 84-108 origins, each spread across the chunk's 16x16 area
        // and given a random height, then cloned 6-10 times and jittered by a triangular offset of
        // up to 2 blocks horizontally and 1 vertically. At the extremes that gives 84*6 = 504 to
        // 108*10 = 1080 candidates per chunk. The filter keeps only air positions where the
        // shimmerbloom, with WATERLOGGED forced to false rather than left at its default state,
        // would survive at offset zero. BiomeFilter comes last, so it tests each jittered position
        // in its own biome.
        PlacementUtils.register(
                context, SHIMMERBLOOM,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.SHIMMERBLOOM),
                List.of(
                        CountPlacement.of(UniformInt.of(84, 108)),
                        InSquarePlacement.spread(),
                        PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                        CountPlacement.of(UniformInt.of(6, 10)),
                        RandomOffsetPlacement.ofTriangle(2, 1),
                        BlockPredicateFilter.forPredicate(shimmerbloom_filter),
                        BiomeFilter.biome()
                )
        );

        // -----------------------------------------------------------------------
        // Purple Mushroom — 168-216 intentos por chunk, 6-10 posiciones cercanas por intento
        // -----------------------------------------------------------------------
        BlockPredicate purple_mushroom_filter = BlockPredicate.allOf(
                BlockPredicate.matchesTag(BlockTags.AIR),
                BlockPredicate.wouldSurvive(
                        ModBlocks.PURPLE_MUSHROOM.get().defaultBlockState(),
                        BlockPos.ZERO
                )
        );
        // Uses the same two-stage scatter as shimmerbloom with twice the origins, 168-216, so
        // 168*6 = 1008 to 216*10 = 2160 candidates per chunk before filtering. The survival test
        // uses the mushroom's default state, because no property is overridden here.
        PlacementUtils.register(
                context, PURPLE_MUSHROOM,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.PURPLE_MUSHROOM),
                List.of(
                        CountPlacement.of(UniformInt.of(168, 216)),
                        InSquarePlacement.spread(),
                        PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                        CountPlacement.of(UniformInt.of(6, 10)),
                        RandomOffsetPlacement.ofTriangle(2, 1),
                        BlockPredicateFilter.forPredicate(purple_mushroom_filter),
                        BiomeFilter.biome()
                )
        );

        // shimmerbloom_fan_up — fan en suelo (30-48 intentos por chunk)
        {
            // Ground fans test the SHIMMERBLOOM_FAN block with WATERLOGGED false, a different
            // block from the SHIMMERBLOOM_WALL_FAN used by the directional variants, so floor and
            // wall placements are checked against separate survival rules.
            BlockPredicate filter = BlockPredicate.allOf(
                    BlockPredicate.matchesTag(BlockTags.AIR),
                    BlockPredicate.wouldSurvive(
                            ModBlocks.SHIMMERBLOOM_FAN.get().defaultBlockState()
                                    .setValue(BaseCoralPlantTypeBlock.WATERLOGGED, false),
                            BlockPos.ZERO
                    )
            );
            // 30-48 origins times 6-10 copies gives 180 to 480 candidates per chunk, well below
            // the shimmerbloom itself. The braces keep the local name filter confined to this
            // registration.
            PlacementUtils.register(
                    context, SHIMMERBLOOM_FAN_UP,
                    configuredFeatures.getOrThrow(ModConfiguredFeatures.SHIMMERBLOOM_FAN_UP),
                    List.of(
                            CountPlacement.of(UniformInt.of(30, 48)),
                            InSquarePlacement.spread(),
                            PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                            CountPlacement.of(UniformInt.of(6, 10)),
                            RandomOffsetPlacement.ofTriangle(2, 1),
                            BlockPredicateFilter.forPredicate(filter),
                            BiomeFilter.biome()
                    )
            );
        }

        // -----------------------------------------------------------------------
        // Purple Mushroom Tree — 90-120 intentos por chunk
        // Requiere un bloque solido 15 bloques por encima de la posicion
        // -----------------------------------------------------------------------
        {
            // No air check here. A candidate needs a spot where a purple mushroom could survive
            // and a solid block at offset (0, 15, 0), exactly 15 above it. If that block is air or
            // not solid, the candidate is dropped, so trees appear only beneath a solid block at
            // that distance.
            BlockPredicate survivalFilter = BlockPredicate.allOf(
                    BlockPredicate.wouldSurvive(ModBlocks.PURPLE_MUSHROOM.get().defaultBlockState(), BlockPos.ZERO),
                    BlockPredicate.solid(new BlockPos(0, 15, 0)));
            // There is no second CountPlacement or random offset, so each of the 90-120 origins
            // yields at most one tree attempt, at its own randomly chosen position.
            PlacementUtils.register(
                    context, PURPLE_MUSHROOM_TREE,
                    configuredFeatures.getOrThrow(ModConfiguredFeatures.PURPLE_MUSHROOM_TREE),
                    List.of(
                            CountPlacement.of(UniformInt.of(90, 120)),
                            InSquarePlacement.spread(),
                            PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                            BlockPredicateFilter.forPredicate(survivalFilter),
                            BiomeFilter.biome()
                    )
            );
        }

        // shimmerbloom_fan_north — wall fan norte
        registerWallFan(context, configuredFeatures, SHIMMERBLOOM_FAN_NORTH,
                ModConfiguredFeatures.SHIMMERBLOOM_FAN_NORTH, Direction.NORTH);

        // shimmerbloom_fan_south — wall fan sur
        registerWallFan(context, configuredFeatures, SHIMMERBLOOM_FAN_SOUTH,
                ModConfiguredFeatures.SHIMMERBLOOM_FAN_SOUTH, Direction.SOUTH);

        // shimmerbloom_fan_east — wall fan este
        registerWallFan(context, configuredFeatures, SHIMMERBLOOM_FAN_EAST,
                ModConfiguredFeatures.SHIMMERBLOOM_FAN_EAST, Direction.EAST);

        // shimmerbloom_fan_west — wall fan oeste
        registerWallFan(context, configuredFeatures, SHIMMERBLOOM_FAN_WEST,
                ModConfiguredFeatures.SHIMMERBLOOM_FAN_WEST, Direction.WEST);

        // Wall fans sobre stems — 200-260 intentos por chunk
        registerStemFan(context, configuredFeatures, SHIMMERBLOOM_FAN_STEM_NORTH,
                ModConfiguredFeatures.SHIMMERBLOOM_FAN_NORTH, Direction.NORTH);
        // The stem variants reuse the same configured keys as the plain wall fans above. Each
        // direction's fan is therefore placed by two independent placements: one for any wall that
        // supports it, and one that only accepts mushroom stems.
        registerStemFan(context, configuredFeatures, SHIMMERBLOOM_FAN_STEM_SOUTH,
                ModConfiguredFeatures.SHIMMERBLOOM_FAN_SOUTH, Direction.SOUTH);
        registerStemFan(context, configuredFeatures, SHIMMERBLOOM_FAN_STEM_EAST,
                ModConfiguredFeatures.SHIMMERBLOOM_FAN_EAST, Direction.EAST);
        registerStemFan(context, configuredFeatures, SHIMMERBLOOM_FAN_STEM_WEST,
                ModConfiguredFeatures.SHIMMERBLOOM_FAN_WEST, Direction.WEST);

        // -----------------------------------------------------------------------
        // Sulfur blob
        // 12-18 intentos por chunk a cualquier Y.
        // -----------------------------------------------------------------------
        PlacementUtils.register(
                context, SULFUR_BLOB,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.SULFUR_BLOB),
                List.of(
                        CountPlacement.of(UniformInt.of(12, 18)),
                        InSquarePlacement.spread(),
                        PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                        BiomeFilter.biome()
                )
        );

        // -----------------------------------------------------------------------
        // Sand blob
        // 6-9 intentos por chunk
        // -----------------------------------------------------------------------
        PlacementUtils.register(
                context, SAND_BLOB,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.SAND_BLOB),
                List.of(
                        CountPlacement.of(UniformInt.of(6, 9)),
                        InSquarePlacement.spread(),
                        PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                        BiomeFilter.biome()
                )
        );

        // -----------------------------------------------------------------------
        // Calcite blob
        // 12-18 intentos por chunk
        // -----------------------------------------------------------------------
        PlacementUtils.register(
                context, CALCITE_BLOB,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.CALCITE_BLOB),
                List.of(
                        CountPlacement.of(UniformInt.of(12, 18)),
                        InSquarePlacement.spread(),
                        PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                        BiomeFilter.biome()
                )
        );

        // -----------------------------------------------------------------------
        // Shimmering vines
        // 10 intentos por chunk
        // -----------------------------------------------------------------------
        PlacementUtils.register(
                context, SHIMMERING_VINES,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.SHIMMERING_VINES),
                List.of(
                        CountPlacement.of(10),
                        InSquarePlacement.spread(),
                        PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                        BiomeFilter.biome()
                )
        );

        // -----------------------------------------------------------------------
        // Celestine cluster
        // 48-96 intentos por chunk a CUALQUIER altura.
        // -----------------------------------------------------------------------
        PlacementUtils.register(
                context, CELESTINE_CLUSTER,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.CELESTINE_CLUSTER),
                List.of(
                        CountPlacement.of(UniformInt.of(48, 96)),
                        InSquarePlacement.spread(),
                        PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                        BiomeFilter.biome()
                )
        );

        // -----------------------------------------------------------------------
        // Large Celestine
        // 10-48 intentos por chunk a cualquier altura
        // -----------------------------------------------------------------------
        PlacementUtils.register(
                context, LARGE_CELESTINE,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.LARGE_CELESTINE),
                List.of(
                        CountPlacement.of(UniformInt.of(10, 48)),
                        InSquarePlacement.spread(),
                        PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                        BiomeFilter.biome()
                )
        );

        // -----------------------------------------------------------------------
        // Terracotta blobs
        // 32-48 intentos por chunk
        // -----------------------------------------------------------------------
        PlacementUtils.register(
                context, TERRACOTTA_BLOB,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.TERRACOTTA_BLOB),
                List.of(
                        CountPlacement.of(UniformInt.of(32, 48)),
                        InSquarePlacement.spread(),
                        PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                        BiomeFilter.biome()
                )
        );
        // All four terracotta colours share an identical but separately built modifier list, so
        // each colour rolls its own 32-48 attempts. Together at the extremes that is 128 to 192
        // attempts per chunk.
        PlacementUtils.register(
                context, YELLOW_TERRACOTTA_BLOB,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.YELLOW_TERRACOTTA_BLOB),
                List.of(
                        CountPlacement.of(UniformInt.of(32, 48)),
                        InSquarePlacement.spread(),
                        PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                        BiomeFilter.biome()
                )
        );
        // Each attempt yields a single position filtered only by biome, with no block predicate,
        // so colours can be tried at overlapping spots.
        PlacementUtils.register(
                context, ORANGE_TERRACOTTA_BLOB,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.ORANGE_TERRACOTTA_BLOB),
                List.of(
                        CountPlacement.of(UniformInt.of(32, 48)),
                        InSquarePlacement.spread(),
                        PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                        BiomeFilter.biome()
                )
        );
        // Changing the count for one colour leaves the others untouched, because every List.of
        // here is a separate instance.
        PlacementUtils.register(
                context, RED_TERRACOTTA_BLOB,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.RED_TERRACOTTA_BLOB),
                List.of(
                        CountPlacement.of(UniformInt.of(32, 48)),
                        InSquarePlacement.spread(),
                        PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                        BiomeFilter.biome()
                )
        );

        // -----------------------------------------------------------------------
        // Amber deposits — 7-10 intentos por chunk
        // -----------------------------------------------------------------------
        PlacementUtils.register(
                context, AMBER_DEPOSIT_BLOB,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.AMBER_DEPOSIT_BLOB),
                List.of(
                        CountPlacement.of(UniformInt.of(7, 10)),
                        InSquarePlacement.spread(),
                        PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                        BiomeFilter.biome()
                )
        );

        // Large amber — 10-48 intentos por chunk
        PlacementUtils.register(
                context, LARGE_AMBER,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.LARGE_AMBER),
                List.of(
                        CountPlacement.of(UniformInt.of(10, 48)),
                        InSquarePlacement.spread(),
                        PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                        BiomeFilter.biome()
                )
        );

        // Amber blob — 12-18 intentos por chunk
        PlacementUtils.register(
                context, AMBER_BLOB,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.AMBER_BLOB),
                List.of(
                        CountPlacement.of(UniformInt.of(12, 18)),
                        InSquarePlacement.spread(),
                        PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                        BiomeFilter.biome()
                )
        );

        // Amber cluster — 80-128 intentos por chunk, 3-6 posiciones cercanas por intento,
        // solo en posiciones de aire.
        BlockPredicate amberClusterPredicate = BlockPredicate.matchesTag(BlockTags.AIR);
        // 80-128 origins, each cloned 3-6 times and jittered by up to 2 blocks horizontally and 1
        // vertically, give 80*3 = 240 to 128*6 = 768 candidates per chunk. The predicate keeps
        // only air positions and, unlike the plant placements, makes no survival check.
        PlacementUtils.register(
                context, AMBER_CLUSTER,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.AMBER_CLUSTER),
                List.of(
                        CountPlacement.of(UniformInt.of(80, 128)),
                        InSquarePlacement.spread(),
                        PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                        CountPlacement.of(UniformInt.of(3, 6)),
                        RandomOffsetPlacement.ofTriangle(2, 1),
                        BlockPredicateFilter.forPredicate(amberClusterPredicate),
                        BiomeFilter.biome()
                )
        );

        // Resin layer blobs — 40-64 intentos por chunk
        PlacementUtils.register(
                context, RESIN_LAYER_BLOB,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.RESIN_LAYER_BLOB),
                List.of(
                        CountPlacement.of(UniformInt.of(40, 64)),
                        InSquarePlacement.spread(),
                        PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                        BiomeFilter.biome()
                )
        );
    }

    /**
     * Builds and registers the wall-fan placement for one facing. The candidate must be air, and
     * the wall fan with FACING set to dir and WATERLOGGED false must be able to survive there, so
     * the block's own survival rule decides which neighbouring wall counts as support. The four
     * callers differ only in dir and in the keys they pass.
     */
    private static void registerWallFan(BootstrapContext<PlacedFeature> context,
            HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures,
            ResourceKey<PlacedFeature> placedKey, ResourceKey<ConfiguredFeature<?, ?>> configuredKey,
            Direction dir) {
        // A new predicate is built on each call, so each direction's placement carries its own
        // facing. Sharing one across calls would give all four the same orientation.
        BlockPredicate wallFilter = BlockPredicate.allOf(
                BlockPredicate.matchesTag(BlockTags.AIR),
                BlockPredicate.wouldSurvive(
                        ModBlocks.SHIMMERBLOOM_WALL_FAN.get().defaultBlockState()
                                .setValue(BaseCoralWallFanBlock.FACING, dir)
                                .setValue(BaseCoralPlantTypeBlock.WATERLOGGED, false),
                        BlockPos.ZERO
                )
        );
        // 90-144 origins times 6-10 copies gives 540 to 1440 candidates per direction per chunk.
        // With four directions, 2160 to 5760 positions are tested before filtering.
        List<PlacementModifier> modifiers = List.of(
                CountPlacement.of(UniformInt.of(90, 144)),
                InSquarePlacement.spread(),
                PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                CountPlacement.of(UniformInt.of(6, 10)),
                RandomOffsetPlacement.ofTriangle(2, 1),
                BlockPredicateFilter.forPredicate(wallFilter),
                BiomeFilter.biome()
        );
        // The placed key and the configured key are passed separately, so callers must pair them
        // correctly. A mismatch would register a placement for the wrong fan, and a configured key
        // that is not registered makes getOrThrow throw.
        PlacementUtils.register(context, placedKey, configuredFeatures.getOrThrow(configuredKey), modifiers);
    }

    /**
     * Registers a wall-fan placement that targets purple mushroom stems rather than any supporting
     * wall. Its predicate adds an exact block check on top of the same oriented, non-waterlogged
     * survival test that registerWallFan uses. Callers pass the plain wall fans' configured keys,
     * so only where the fan is placed differs.
     */
    private static void registerStemFan(BootstrapContext<PlacedFeature> context,
            HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures,
            ResourceKey<PlacedFeature> placedKey, ResourceKey<ConfiguredFeature<?, ?>> configuredKey,
            Direction dir) {
        // El bloque detras del fan (opuesto a dir) debe ser un stem de purple mushroom.
        BlockPredicate stemFilter = BlockPredicate.allOf(
                BlockPredicate.matchesTag(BlockTags.AIR),
                BlockPredicate.matchesBlocks(dir.getOpposite().getUnitVec3i(), ModBlocks.PURPLE_MUSHROOM_STEM.get()),
                BlockPredicate.wouldSurvive(
                        ModBlocks.SHIMMERBLOOM_WALL_FAN.get().defaultBlockState()
                                .setValue(BaseCoralWallFanBlock.FACING, dir)
                                .setValue(BaseCoralPlantTypeBlock.WATERLOGGED, false),
                        BlockPos.ZERO
                )
        );
        // Trace for NORTH: the opposite is SOUTH, whose unit vector is (0, 0, 1), so the block one
        // step south of the candidate must be a stem, and the fan faces north away from it.
        // 200-260 origins times 1-4 copies give 200 to 1040 candidates. ofTriangle(1, 2) keeps
        // copies within 1 block horizontally but lets them shift up to 2 vertically, the reverse
        // of the other scatters, which suits tall, narrow stems.
        List<PlacementModifier> modifiers = List.of(
                CountPlacement.of(UniformInt.of(200, 260)),
                InSquarePlacement.spread(),
                PlacementUtils.RANGE_BOTTOM_TO_MAX_TERRAIN_HEIGHT,
                CountPlacement.of(UniformInt.of(1, 4)),
                RandomOffsetPlacement.ofTriangle(1, 2),
                BlockPredicateFilter.forPredicate(stemFilter),
                BiomeFilter.biome()
        );
        // Registered exactly as in registerWallFan; only the predicate and the counts above differ
        // between the two helpers.
        PlacementUtils.register(context, placedKey, configuredFeatures.getOrThrow(configuredKey), modifiers);
    }

    /**
     * Builds a placed-feature registry key under the fixed chromacore namespace, using id as the
     * path. Every constant above calls it during static initialization, so an id that is not a
     * valid path fails when the class loads. Two constants given the same id would name the same
     * registry entry.
     */
    private static ResourceKey<PlacedFeature> key(String id) {
        return ResourceKey.create(Registries.PLACED_FEATURE,
                Identifier.fromNamespaceAndPath("chromacore", id));
    }
}
