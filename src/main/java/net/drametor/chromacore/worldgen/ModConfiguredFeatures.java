/*
 * Builds the mod's configured world-generation features. Each one pairs a feature type with its
 * settings and is stored under a resource key in the chromacore namespace. The static keys are
 * created when the class loads. bootstrap then binds every key to a ConfiguredFeature, reading the
 * mod's blocks and the block registry lookup only at that point. Most entries reuse vanilla
 * feature types (single block, ore, huge fungus, speleothem cluster), and the rest point to the
 * mod's own types from ModFeatures. Two private helpers cover the fan variants, and one block
 * lookup is shared by every tag-based entry.
 */
package net.drametor.chromacore.worldgen;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.ClampedInt;
import net.minecraft.util.valueproviders.ClampedNormalFloat;
import net.minecraft.util.valueproviders.UniformFloat;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.BaseCoralPlantTypeBlock;
import net.minecraft.world.level.block.BaseCoralWallFanBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SpeleothemBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SpeleothemThickness;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.HugeFungusConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.LargeDripstoneConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SpeleothemClusterConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.drametor.chromacore.registry.ModBlocks;
import net.drametor.chromacore.registry.ModFeatures;

/**
 * Holds the key constants and the bootstrap that fills them. Each key is passed to
 * context.register exactly once, so a new feature needs both a constant here and a matching
 * register call below.
 */
public class ModConfiguredFeatures {
    /**
     * Key for placing one shimmerbloom plant. The state it places is set up in bootstrap.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> SHIMMERBLOOM = key("shimmerbloom");

    /**
     * One key per horizontal facing, because a single SimpleBlockConfiguration places one fixed
     * state. The facing cannot vary inside one feature.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> SHIMMERBLOOM_FAN_NORTH = key("shimmerbloom_fan_north");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SHIMMERBLOOM_FAN_SOUTH = key("shimmerbloom_fan_south");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SHIMMERBLOOM_FAN_EAST = key("shimmerbloom_fan_east");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SHIMMERBLOOM_FAN_WEST = key("shimmerbloom_fan_west");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SHIMMERBLOOM_FAN_UP = key("shimmerbloom_fan_up");

    /**
     * The small mushroom plus two huge variants. The variants differ only in the planted flag
     * passed to HugeFungusConfiguration.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> PURPLE_MUSHROOM = key("purple_mushroom");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PURPLE_MUSHROOM_TREE = key("purple_mushroom_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PURPLE_MUSHROOM_TREE_PLANTED = key("purple_mushroom_tree_planted");

    /**
     * Ore-style blobs that replace overworld base stone with a single block.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> SULFUR_BLOB = key("sulfur_blob");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SAND_BLOB = key("sand_blob");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CALCITE_BLOB = key("calcite_blob");

    /**
     * Bound to a mod feature type that takes NoneFeatureConfiguration, so the key carries no
     * tunable settings.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> SHIMMERING_VINES = key("shimmering_vines");

    /**
     * Cluster of celestine spikes on a vanilla speleothem feature, and one large formation using
     * the mod's own feature type.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> CELESTINE_CLUSTER = key("celestine_cluster");
    public static final ResourceKey<ConfiguredFeature<?, ?>> LARGE_CELESTINE = key("large_celestine");

    /**
     * Four terracotta blobs, plain plus three dyed colours. All share the same ore size of 64.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> TERRACOTTA_BLOB = key("terracotta_blob");
    public static final ResourceKey<ConfiguredFeature<?, ?>> YELLOW_TERRACOTTA_BLOB = key("yellow_terracotta_blob");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ORANGE_TERRACOTTA_BLOB = key("orange_terracotta_blob");
    public static final ResourceKey<ConfiguredFeature<?, ?>> RED_TERRACOTTA_BLOB = key("red_terracotta_blob");

    /**
     * Amber features split across three mod feature types. AMBER_BLOB and AMBER_DEPOSIT_BLOB share
     * one type and differ only in the two numbers given to AmberBlobConfiguration.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> LARGE_AMBER = key("large_amber");
    public static final ResourceKey<ConfiguredFeature<?, ?>> AMBER_BLOB = key("amber_blob");
    public static final ResourceKey<ConfiguredFeature<?, ?>> AMBER_DEPOSIT_BLOB = key("amber_deposit_blob");

    /**
     * Takes no settings; its feature type receives NoneFeatureConfiguration.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> AMBER_CLUSTER = key("amber_cluster");

    /**
     * Ore blob of resin block, sized like the terracotta blobs.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> RESIN_LAYER_BLOB = key("resin_layer_blob");

    /**
     * Registers every configured feature. Mod blocks are read through .get() here, not in field
     * initializers, so they are resolved only when bootstrap runs. Each placed coral-type state
     * forces WATERLOGGED to false, so the feature itself always places a dry block.
     */
    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        //shimmerbloom
        context.register(SHIMMERBLOOM, new ConfiguredFeature<>(
                Feature.SIMPLE_BLOCK,
                new SimpleBlockConfiguration(
                        BlockStateProvider.simple(
                                ModBlocks.SHIMMERBLOOM.get().defaultBlockState().setValue(BaseCoralPlantTypeBlock.WATERLOGGED, false)
                        )
                )
        ));

        //wall fans, one feature per facing
        registerWallFan(context, SHIMMERBLOOM_FAN_NORTH, Direction.NORTH);
        // Each call builds the same wall fan block with BaseCoralWallFanBlock.FACING set to the
        // given direction. For example, SOUTH yields a dry wall fan whose FACING is south. UP is
        // not among these calls because it uses a different block.
        registerWallFan(context, SHIMMERBLOOM_FAN_SOUTH, Direction.SOUTH);
        registerWallFan(context, SHIMMERBLOOM_FAN_EAST, Direction.EAST);
        registerWallFan(context, SHIMMERBLOOM_FAN_WEST, Direction.WEST);

        //purple mushroom
        context.register(PURPLE_MUSHROOM, new ConfiguredFeature<>(
                Feature.SIMPLE_BLOCK,
                new SimpleBlockConfiguration(
                        BlockStateProvider.simple(
                                ModBlocks.PURPLE_MUSHROOM.get().defaultBlockState()
                        )
                )
        ));
        // Registers the upright fan. It is a separate helper because it uses the non-wall fan
        // block and sets no facing.
        registerUpFan(context);

        //tree config
        BlockPredicate treeReplaceable = BlockPredicate.matchesBlocks(
                List.of(
                        ModBlocks.SHIMMERBLOOM.get(),
                        ModBlocks.SHIMMERBLOOM_FAN.get(),
                        ModBlocks.PURPLE_MUSHROOM.get()
                )
        );

        // HugeFungusConfiguration takes, in order, the base state, stem, hat, decoration, the
        // replaceable predicate and the planted flag. treeReplaceable lets the fungus overwrite
        // the mod's small shimmerbloom, fan and mushroom plants in its way. This worldgen variant
        // passes planted false.
        context.register(PURPLE_MUSHROOM_TREE, new ConfiguredFeature<>(
                Feature.HUGE_FUNGUS,
                new HugeFungusConfiguration(
                        ModBlocks.LEPIDOLITE.get().defaultBlockState(),
                        ModBlocks.PURPLE_MUSHROOM_STEM.get().defaultBlockState(),
                        ModBlocks.PURPLE_MUSHROOM_BLOCK.get().defaultBlockState(),
                        ModBlocks.SHIMMERLIGHT.get().defaultBlockState(),
                        treeReplaceable,
                        false)
        ));

        // Same blocks and predicate as PURPLE_MUSHROOM_TREE. Only the final planted flag differs,
        // set to true, so the two keys must be kept in sync when the tree's blocks change.
        context.register(PURPLE_MUSHROOM_TREE_PLANTED, new ConfiguredFeature<>(
                Feature.HUGE_FUNGUS,
                new HugeFungusConfiguration(
                        ModBlocks.LEPIDOLITE.get().defaultBlockState(),
                        ModBlocks.PURPLE_MUSHROOM_STEM.get().defaultBlockState(),
                        ModBlocks.PURPLE_MUSHROOM_BLOCK.get().defaultBlockState(),
                        ModBlocks.SHIMMERLIGHT.get().defaultBlockState(),
                        treeReplaceable,
                        true)
        ));

        // TagMatchTest on BASE_STONE_OVERWORLD means the vein only replaces blocks in that tag.
        // Air, water and other blocks are left alone. The size 48 is smaller than the 64 used by
        // the terracotta and resin blobs.
        context.register(SULFUR_BLOB, new ConfiguredFeature<>(
                Feature.ORE,
                new OreConfiguration(
                        new TagMatchTest(BlockTags.BASE_STONE_OVERWORLD),
                        Blocks.SULFUR.defaultBlockState(),
                        48
                )
        ));

        // Same target and size as the sulfur blob, placing sand instead.
        context.register(SAND_BLOB, new ConfiguredFeature<>(
                Feature.ORE,
                new OreConfiguration(
                        new TagMatchTest(BlockTags.BASE_STONE_OVERWORLD),
                        Blocks.SAND.defaultBlockState(),
                        48
                )
        ));

        context.register(CALCITE_BLOB, new ConfiguredFeature<>(
                Feature.ORE,
                new OreConfiguration(
                        new TagMatchTest(BlockTags.BASE_STONE_OVERWORLD),
                        Blocks.CALCITE.defaultBlockState(),
                        48
                )
        ));

        //shimmering vines feature, no config needed
        context.register(SHIMMERING_VINES, new ConfiguredFeature<>(
                ModFeatures.SHIMMERING_VINES.get(),
                NoneFeatureConfiguration.INSTANCE
        ));

        // Fetched once and reused by every config that needs the DRIPSTONE_REPLACEABLE tag.
        // getOrThrow throws during bootstrap if the lookup cannot supply the tag.
        HolderGetter<Block> blocks = context.lookup(Registries.BLOCK);

        //celestine
        context.register(CELESTINE_CLUSTER, new ConfiguredFeature<>(
                Feature.SPELEOTHEM_CLUSTER,
                new SpeleothemClusterConfiguration(
                        ModBlocks.CELESTINE_BLOCK.get().defaultBlockState(),
                        ModBlocks.CELESTINE_SPIKE.get().defaultBlockState()
                                .setValue(SpeleothemBlock.THICKNESS, SpeleothemThickness.TIP)
                                .setValue(SpeleothemBlock.TIP_DIRECTION, Direction.UP)
                                .setValue(SpeleothemBlock.WATERLOGGED, false),
                        blocks.getOrThrow(BlockTags.DRIPSTONE_REPLACEABLE),
                        12,
                        UniformInt.of(3, 6),
                        UniformInt.of(2, 8),
                        1,
                        3,
                        UniformInt.of(2, 4),
                        UniformFloat.of(0.3F, 0.7F),
                        ClampedNormalFloat.of(0.1F, 0.3F, 0.1F, 0.9F),
                        0.1F,
                        3,
                        8
                )
        ));

        // Feeds the mod's feature a vanilla LargeDripstoneConfiguration: replaceable tag, search
        // range 30, column radius, height scale, radius-to-height ratio 0.33, two bluntness
        // ranges, wind speed, then minimum radius 4 and bluntness 0.6 for wind. The radius draws 3
        // to 19 and is clamped to 3 to 16. A draw of 18 becomes 16, so 16 comes up with odds 4 in
        // 17.
        context.register(LARGE_CELESTINE, new ConfiguredFeature<>(
                ModFeatures.LARGE_CELESTINE.get(),
                new LargeDripstoneConfiguration(
                        blocks.getOrThrow(BlockTags.DRIPSTONE_REPLACEABLE),
                        30,
                        ClampedInt.of(UniformInt.of(3, 19), 3, 16),
                        UniformFloat.of(0.4F, 2.0F),
                        0.33F,
                        UniformFloat.of(0.3F, 0.9F),
                        UniformFloat.of(0.4F, 1.0F),
                        UniformFloat.of(0.0F, 0.3F),
                        4,
                        0.6F
                )
        ));

        // Plain terracotta vein of size 64 replacing overworld base stone.
        context.register(TERRACOTTA_BLOB, new ConfiguredFeature<>(
                Feature.ORE,
                new OreConfiguration(
                        new TagMatchTest(BlockTags.BASE_STONE_OVERWORLD),
                        Blocks.TERRACOTTA.defaultBlockState(),
                        64
                )
        ));
        // DYED_TERRACOTTA.pick selects the variant for the given DyeColor. The yellow, orange and
        // red entries are otherwise identical.
        context.register(YELLOW_TERRACOTTA_BLOB, new ConfiguredFeature<>(
                Feature.ORE,
                new OreConfiguration(
                        new TagMatchTest(BlockTags.BASE_STONE_OVERWORLD),
                        Blocks.DYED_TERRACOTTA.pick(DyeColor.YELLOW).defaultBlockState(),
                        64
                )
        ));
        context.register(ORANGE_TERRACOTTA_BLOB, new ConfiguredFeature<>(
                Feature.ORE,
                new OreConfiguration(
                        new TagMatchTest(BlockTags.BASE_STONE_OVERWORLD),
                        Blocks.DYED_TERRACOTTA.pick(DyeColor.ORANGE).defaultBlockState(),
                        64
                )
        ));
        context.register(RED_TERRACOTTA_BLOB, new ConfiguredFeature<>(
                Feature.ORE,
                new OreConfiguration(
                        new TagMatchTest(BlockTags.BASE_STONE_OVERWORLD),
                        Blocks.DYED_TERRACOTTA.pick(DyeColor.RED).defaultBlockState(),
                        64
                )
        ));

        // Same feature type as AMBER_BLOB below, with the smaller pair of values, 6 and 300
        // against 8 and 600.
        context.register(AMBER_DEPOSIT_BLOB, new ConfiguredFeature<>(
                ModFeatures.AMBER_BLOB.get(),
                new AmberBlobConfiguration(
                        6,
                        300
                )
        ));

        // Larger settings for the shared amber blob feature type. Any change to
        // AmberBlobConfiguration's parameters affects both entries.
        context.register(AMBER_BLOB, new ConfiguredFeature<>(
                ModFeatures.AMBER_BLOB.get(),
                new AmberBlobConfiguration(
                        8,
                        600
                )
        ));
        // Vanilla ore feature placing resin block; same target tag and size as the terracotta
        // blobs.
        context.register(RESIN_LAYER_BLOB, new ConfiguredFeature<>(
                Feature.ORE,
                new OreConfiguration(
                        new TagMatchTest(BlockTags.BASE_STONE_OVERWORLD),
                        Blocks.RESIN_BLOCK.defaultBlockState(),
                        64
                )
        ));

        // Uses exactly the same LargeDripstoneConfiguration values as LARGE_CELESTINE, including
        // the 3 to 16 radius clamp. Only the feature type differs, so tuning one does not change
        // the other.
        context.register(LARGE_AMBER, new ConfiguredFeature<>(
                ModFeatures.LARGE_AMBER.get(),
                new LargeDripstoneConfiguration(
                        blocks.getOrThrow(BlockTags.DRIPSTONE_REPLACEABLE),
                        30,
                        ClampedInt.of(UniformInt.of(3, 19), 3, 16),
                        UniformFloat.of(0.4F, 2.0F),
                        0.33F,
                        UniformFloat.of(0.3F, 0.9F),
                        UniformFloat.of(0.4F, 1.0F),
                        UniformFloat.of(0.0F, 0.3F),
                        4,
                        0.6F
                )
        ));

        // Everything this cluster does comes from the mod feature type itself, as no settings are
        // passed.
        context.register(AMBER_CLUSTER, new ConfiguredFeature<>(
                ModFeatures.AMBER_CLUSTER.get(),
                NoneFeatureConfiguration.INSTANCE
        ));
    }

    /**
     * Places the upright fan block, dry, with its default state otherwise unchanged. Called once
     * from bootstrap.
     */
    private static void registerUpFan(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        context.register(SHIMMERBLOOM_FAN_UP, new ConfiguredFeature<>(
                Feature.SIMPLE_BLOCK,
                new SimpleBlockConfiguration(
                        BlockStateProvider.simple(
                                ModBlocks.SHIMMERBLOOM_FAN.get().defaultBlockState().setValue(BaseCoralPlantTypeBlock.WATERLOGGED, false)
                        )
                )
        ));
    }

    /**
     * Shared body for the four wall fan keys. The caller supplies both the key and the facing, so
     * the key name and direction must match by hand. Passing SHIMMERBLOOM_FAN_WEST with
     * Direction.EAST would register an east-facing fan under the west key.
     */
    private static void registerWallFan(BootstrapContext<ConfiguredFeature<?, ?>> context, ResourceKey<ConfiguredFeature<?, ?>> key, Direction facing) {
        context.register(key, new ConfiguredFeature<>(
                Feature.SIMPLE_BLOCK,
                new SimpleBlockConfiguration(
                        BlockStateProvider.simple(
                                ModBlocks.SHIMMERBLOOM_WALL_FAN.get().defaultBlockState()
                                        .setValue(BaseCoralWallFanBlock.FACING, facing)
                                        .setValue(BaseCoralPlantTypeBlock.WATERLOGGED, false)
                        )
                )
        ));
    }

    /**
     * Builds a configured-feature registry key in the chromacore namespace. For example,
     * key("sand_blob") gives chromacore:sand_blob, which is the id data files use to refer to the
     * feature.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> key(String id) {
        return ResourceKey.create(
                Registries.CONFIGURED_FEATURE,
                Identifier.fromNamespaceAndPath("chromacore", id)
        );
    }
}
