/*
 * Declares the mod's blocks as static suppliers, each made by passing a name and a constructor
 * lambda to Services.REGISTRY.registerBlock. Each block takes its settings from a private
 * properties helper that also stamps a ResourceKey built from the same name. The stairs, slab and
 * wall helpers derive a variant from a source block declared earlier. The lambdas run only when
 * the registry fires, so a block that reads another block's supplier depends on that block being
 * declared, and created, above it. Calling init() loads the class, which runs these field
 * initializers and queues every registration.
 */
package net.drametor.chromacore.registry;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HugeMushroomBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.drametor.chromacore.block.CelestineSpikeBlock;
import net.drametor.chromacore.block.PurpleMushroomBlock;
import net.drametor.chromacore.block.ShimmerbloomBlock;
import net.drametor.chromacore.block.ShimmerbloomFanBlock;
import net.drametor.chromacore.block.ShimmerbloomWallFanBlock;
import net.drametor.chromacore.block.ShimmeringVinesBlock;
import net.drametor.chromacore.block.ShimmeringVinesPlantBlock;
import net.drametor.chromacore.platform.Services;
import net.drametor.chromacore.worldgen.ModConfiguredFeatures;

public class ModBlocks {

    /**
     * Lepidolite is the root for the next three blocks and all nine stair, slab and wall variants,
     * which copy properties down the chain at construction. A change to baseProperties therefore
     * reaches every one of them.
     */
    public static final Supplier<Block> LEPIDOLITE = register("lepidolite", () -> new Block(baseProperties("lepidolite")));
    /**
     * The lambda reads ModBlocks.LEPIDOLITE only when it runs, and by then the field is set. It
     * then calls get(), which needs lepidolite to exist already, and the register creates entries
     * in the order they are declared here.
     */
    public static final Supplier<Block> POLISHED_LEPIDOLITE = register("polished_lepidolite", () -> new Block(copyProperties("polished_lepidolite", ModBlocks.LEPIDOLITE)));
    public static final Supplier<Block> CHISELED_LEPIDOLITE = register("chiseled_lepidolite", () -> new Block(copyProperties("chiseled_lepidolite", ModBlocks.LEPIDOLITE)));
    public static final Supplier<Block> LEPIDOLITE_BRICKS = register("lepidolite_bricks", () -> new Block(copyProperties("lepidolite_bricks", ModBlocks.LEPIDOLITE)));
    public static final Supplier<Block> LEPIDOLITE_STAIRS = registerStairs("lepidolite_stairs", ModBlocks.LEPIDOLITE);
    public static final Supplier<Block> LEPIDOLITE_SLAB = registerSlab("lepidolite_slab", ModBlocks.LEPIDOLITE);
    public static final Supplier<Block> LEPIDOLITE_WALL = registerWall("lepidolite_wall", ModBlocks.LEPIDOLITE);
    public static final Supplier<Block> POLISHED_LEPIDOLITE_STAIRS = registerStairs("polished_lepidolite_stairs", ModBlocks.POLISHED_LEPIDOLITE);
    public static final Supplier<Block> POLISHED_LEPIDOLITE_SLAB = registerSlab("polished_lepidolite_slab", ModBlocks.POLISHED_LEPIDOLITE);
    public static final Supplier<Block> POLISHED_LEPIDOLITE_WALL = registerWall("polished_lepidolite_wall", ModBlocks.POLISHED_LEPIDOLITE);
    public static final Supplier<Block> LEPIDOLITE_BRICK_STAIRS = registerStairs("lepidolite_brick_stairs", ModBlocks.LEPIDOLITE_BRICKS);
    public static final Supplier<Block> LEPIDOLITE_BRICK_SLAB = registerSlab("lepidolite_brick_slab", ModBlocks.LEPIDOLITE_BRICKS);
    public static final Supplier<Block> LEPIDOLITE_BRICK_WALL = registerWall("lepidolite_brick_wall", ModBlocks.LEPIDOLITE_BRICKS);
    /**
     * The bloom, fan and wall fan share shimmerProperties, so they have the same strength, light
     * and sound and differ only in their block classes.
     */
    public static final Supplier<Block> SHIMMERBLOOM = register("shimmerbloom", () -> new ShimmerbloomBlock(shimmerProperties("shimmerbloom")));
    public static final Supplier<Block> SHIMMERBLOOM_FAN = register("shimmerbloom_fan", () -> new ShimmerbloomFanBlock(shimmerProperties("shimmerbloom_fan")));
    public static final Supplier<Block> SHIMMERBLOOM_WALL_FAN = register("shimmerbloom_wall_fan", () -> new ShimmerbloomWallFanBlock(shimmerProperties("shimmerbloom_wall_fan")));
    public static final Supplier<Block> PURPLE_MUSHROOM = register("purple_mushroom", () -> new PurpleMushroomBlock(ModConfiguredFeatures.PURPLE_MUSHROOM_TREE_PLANTED, mushroomProperties("purple_mushroom")));
    /**
     * Cap and stem are both plain HugeMushroomBlock with identical properties, and only their
     * names differ.
     */
    public static final Supplier<Block> PURPLE_MUSHROOM_BLOCK = register("purple_mushroom_block", () -> new HugeMushroomBlock(hugeMushroomProperties("purple_mushroom_block")));
    public static final Supplier<Block> PURPLE_MUSHROOM_STEM = register("purple_mushroom_stem", () -> new HugeMushroomBlock(hugeMushroomProperties("purple_mushroom_stem")));
    public static final Supplier<Block> SHIMMERLIGHT = register("shimmerlight", () -> new Block(shimmerlightProperties("shimmerlight")));
    /**
     * The vine head and plant body use separate property helpers, and only the head's helper
     * enables random ticks.
     */
    public static final Supplier<Block> SHIMMERING_VINES = register("shimmering_vines", () -> new ShimmeringVinesBlock(shimmeringVinesProperties("shimmering_vines")));
    public static final Supplier<Block> SHIMMERING_VINES_PLANT = register("shimmering_vines_plant", () -> new ShimmeringVinesPlantBlock(shimmeringVinesPlantProperties("shimmering_vines_plant")));
    public static final Supplier<Block> CELESTINE_BLOCK = register("celestine_block", () -> new Block(celestineBlockProperties("celestine_block")));
    /**
     * Builds the spike from the celestine block's default state, so CELESTINE_BLOCK must be
     * declared, and therefore created, before this entry. If the two lines were swapped, get()
     * would fail during registration.
     */
    public static final Supplier<Block> CELESTINE_SPIKE = register("celestine_spike", () -> new CelestineSpikeBlock(ModBlocks.CELESTINE_BLOCK.get().defaultBlockState(), celestineSpikeProperties("celestine_spike")));
    public static final Supplier<Block> AMBER_BLOCK = register("amber_block", () -> new Block(amberBlockProperties("amber_block")));
    /**
     * Uses the vanilla AmethystClusterBlock, passing its two shape floats (7 and 10) and
     * amberClusterProperties, instead of a custom block class.
     */
    public static final Supplier<Block> AMBER_CLUSTER = register("amber_cluster", () -> new AmethystClusterBlock(7.0F, 10.0F, amberClusterProperties("amber_cluster")));

    /**
     * Has no collision, yet forceSolidOn makes solidity checks still treat it as solid.
     * strength(0.1f) sets both hardness and blast resistance to 0.1. The light level is a constant
     * 6, whatever the state.
     */
    private static BlockBehaviour.Properties shimmerProperties(final String name) {
        return BlockBehaviour.Properties.of()
                .setId(key(name))
                .mapColor(MapColor.COLOR_MAGENTA)
                .forceSolidOn()
                .instrument(NoteBlockInstrument.BASEDRUM)
                .noCollision()
                .sound(SoundType.FUNGUS)
                .strength(0.1f)
                .lightLevel(state -> 6);
    }

    /**
     * Breaks instantly, has no collision, is destroyed when a piston pushes it and gives light
     * level 2. The randomTicks call is the one setting not shared with the plant-body helper
     * below.
     */
    private static BlockBehaviour.Properties shimmeringVinesProperties(final String name) {
        return BlockBehaviour.Properties.of()
                .setId(key(name))
                .mapColor(MapColor.COLOR_MAGENTA)
                .randomTicks()
                .noCollision()
                .instabreak()
                .sound(SoundType.WEEPING_VINES)
                .pushReaction(PushReaction.DESTROY)
                .lightLevel(state -> 2);
    }

    private static BlockBehaviour.Properties shimmeringVinesPlantProperties(final String name) {
        return BlockBehaviour.Properties.of()
                .setId(key(name))
                .mapColor(MapColor.COLOR_MAGENTA)
                .noCollision()
                .instabreak()
                .sound(SoundType.WEEPING_VINES)
                .pushReaction(PushReaction.DESTROY)
                .lightLevel(state -> 2);
    }

    /**
     * Light level 15 is the maximum block light, and strength(1.0f) sets hardness and resistance
     * alike.
     */
    private static BlockBehaviour.Properties shimmerlightProperties(final String name) {
        return BlockBehaviour.Properties.of()
                .setId(key(name))
                .mapColor(MapColor.COLOR_MAGENTA)
                .strength(1.0f)
                .sound(SoundType.SHROOMLIGHT)
                .lightLevel(state -> 15);
    }

    /**
     * Random ticks are enabled so the mushroom's own block class receives random-tick calls. It
     * breaks instantly, has no collision, is destroyed by pistons and glows at light level 1.
     */
    private static BlockBehaviour.Properties mushroomProperties(final String name) {
        return BlockBehaviour.Properties.of()
                .setId(key(name))
                .mapColor(MapColor.COLOR_PURPLE)
                .noCollision()
                .randomTicks()
                .instabreak()
                .sound(SoundType.GRASS)
                .pushReaction(PushReaction.DESTROY)
                .lightLevel(state -> 1);
    }

    /**
     * strength(1.5f, 1.0f) gives hardness 1.5 but a blast resistance of only 1.0, below
     * lepidolite's 6.0. Drops need the correct tool.
     */
    private static BlockBehaviour.Properties celestineBlockProperties(final String name) {
        return BlockBehaviour.Properties.of()
                .setId(key(name))
                .mapColor(MapColor.COLOR_LIGHT_BLUE)
                .instrument(NoteBlockInstrument.BASEDRUM)
                .sound(SoundType.AMETHYST_CLUSTER)
                .requiresCorrectToolForDrops()
                .strength(1.5f, 1.0f);
    }

    /**
     * noOcclusion keeps neighbouring faces rendered behind the spike, and dynamicShape stops its
     * shape from being cached per state. The XZ offset shifts it horizontally by an amount derived
     * from its position. It never conducts redstone, is destroyed by pistons and gets random ticks
     * for its block class.
     */
    private static BlockBehaviour.Properties celestineSpikeProperties(final String name) {
        return BlockBehaviour.Properties.of()
                .setId(key(name))
                .mapColor(MapColor.COLOR_LIGHT_BLUE)
                .forceSolidOn()
                .instrument(NoteBlockInstrument.BASEDRUM)
                .noOcclusion()
                .sound(SoundType.AMETHYST_CLUSTER)
                .randomTicks()
                .strength(1.5f, 3.0f)
                .dynamicShape()
                .offsetType(BlockBehaviour.OffsetType.XZ)
                .pushReaction(PushReaction.DESTROY)
                .isRedstoneConductor((state, level, pos) -> false)
                .lightLevel(state -> 2);
    }

    /**
     * Same hardness, resistance and tool rule as the celestine block, plus light level 6.
     */
    private static BlockBehaviour.Properties amberBlockProperties(final String name) {
        return BlockBehaviour.Properties.of()
                .setId(key(name))
                .mapColor(MapColor.COLOR_ORANGE)
                .instrument(NoteBlockInstrument.BASEDRUM)
                .sound(SoundType.AMETHYST_CLUSTER)
                .requiresCorrectToolForDrops()
                .strength(1.5f, 1.0f)
                .lightLevel(state -> 6);
    }

    /**
     * strength(1.5f) sets both hardness and blast resistance to 1.5. Unlike the amber block, it
     * does not require the correct tool for drops.
     */
    private static BlockBehaviour.Properties amberClusterProperties(final String name) {
        return BlockBehaviour.Properties.of()
                .setId(key(name))
                .mapColor(MapColor.COLOR_ORANGE)
                .forceSolidOn()
                .noOcclusion()
                .sound(SoundType.AMETHYST_CLUSTER)
                .strength(1.5f)
                .lightLevel(state -> 5)
                .pushReaction(PushReaction.DESTROY);
    }

    /**
     * Shared by the cap and stem: strength 0.2 with wood sounds, and no tool requirement.
     */
    private static BlockBehaviour.Properties hugeMushroomProperties(final String name) {
        return BlockBehaviour.Properties.of()
                .setId(key(name))
                .mapColor(MapColor.COLOR_PURPLE)
                .strength(0.2f)
                .sound(SoundType.WOOD);
    }

    /**
     * Lepidolite's own settings: hardness 1.5, blast resistance 6.0, and drops only with the
     * correct tool. Copies made from it inherit these values.
     */
    private static BlockBehaviour.Properties baseProperties(final String name) {
        return BlockBehaviour.Properties.of()
                .setId(key(name))
                .sound(SoundType.CINNABAR)
                .mapColor(MapColor.COLOR_PURPLE)
                .instrument(NoteBlockInstrument.BASEDRUM)
                .requiresCorrectToolForDrops()
                .strength(1.5f, 6.0f);
    }

    /**
     * Copies the source block's properties with ofLegacyCopy, then replaces the copied id with
     * this block's own key so the copy does not keep the source's id. It calls source.get(), so it
     * may run only inside a registration lambda after the source has been created.
     */
    private static BlockBehaviour.Properties copyProperties(final String name, final Supplier<Block> source) {
        return BlockBehaviour.Properties.ofLegacyCopy(source.get())
                .setId(key(name));
    }

    /**
     * Stairs need the source's default state as well as its properties. Here ofFullCopy is used,
     * which copies more of the source's settings than the ofLegacyCopy used for slabs and walls.
     * Both get() calls happen inside the lambda, at registration time.
     */
    private static Supplier<Block> registerStairs(final String name, final Supplier<Block> source) {
        return register(name, () -> new StairBlock(source.get().defaultBlockState(),
                BlockBehaviour.Properties.ofFullCopy(source.get())
                        .setId(key(name))));
    }

    private static Supplier<Block> registerSlab(final String name, final Supplier<Block> source) {
        return register(name, () -> new SlabBlock(BlockBehaviour.Properties.ofLegacyCopy(source.get())
                .setId(key(name))));
    }

    /**
     * On top of the copied properties, walls add forceSolidOn so they count as solid.
     */
    private static Supplier<Block> registerWall(final String name, final Supplier<Block> source) {
        return register(name, () -> new WallBlock(BlockBehaviour.Properties.ofLegacyCopy(source.get())
                .setId(key(name))
                .forceSolidOn()));
    }

    /**
     * Builds a block ResourceKey in the chromacore namespace. Every call in this class passes the
     * same name as the matching register call; for example, key("lepidolite") is used for the
     * block registered as lepidolite.
     */
    private static ResourceKey<Block> key(final String name) {
        return ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("chromacore", name));
    }

    /**
     * Goes through the platform registry service, and the returned supplier resolves only after
     * the registry has fired.
     */
    private static <T extends Block> Supplier<T> register(final String name, final Supplier<T> blockSupplier) {
        return Services.REGISTRY.registerBlock(name, blockSupplier);
    }

    /**
     * Calling this forces ModBlocks to be initialised, which runs every field initializer above
     * and so queues each registration. It must therefore be called before the block registry
     * fires.
     */
    public static void init() {

    }
}
