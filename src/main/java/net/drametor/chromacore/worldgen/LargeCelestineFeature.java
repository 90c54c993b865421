package net.drametor.chromacore.worldgen;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.LargeDripstoneConfiguration;
import net.drametor.chromacore.registry.ModBlocks;

/**
 * A large crystal column of celestine blocks. LargeAmberFeature runs the same logic with amber
 * blocks; only the block differs.
 */
public class LargeCelestineFeature extends Feature<LargeDripstoneConfiguration> {
    private final Supplier<Block> block;

    public LargeCelestineFeature(Codec<LargeDripstoneConfiguration> codec) {
        this(codec, ModBlocks.CELESTINE_BLOCK);
    }

    protected LargeCelestineFeature(Codec<LargeDripstoneConfiguration> codec, Supplier<Block> block) {
        super(codec);
        this.block = block;
    }

    /**
     * From an air origin, looks up for the ceiling and down for the floor within the search
     * range; both must be replaceable blocks. The radius is sampled, but kept within the cave
     * height times the radius-to-height ratio. A cone then hangs from the ceiling and one rises
     * from the floor, each starting in the surface block itself. False with no such cave.
     */
    @Override
    public boolean place(FeaturePlaceContext<LargeDripstoneConfiguration> context) {
        LargeDripstoneConfiguration config = context.config();
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        if (!level.getBlockState(context.origin()).isAir()) return false;

        BlockPos ceiling = findSurface(level, context.origin(), Direction.UP, config.floorToCeilingSearchRange());
        BlockPos floor = findSurface(level, context.origin(), Direction.DOWN, config.floorToCeilingSearchRange());
        if (ceiling == null || floor == null
                || !level.getBlockState(ceiling).is(config.replaceableBlocks())
                || !level.getBlockState(floor).is(config.replaceableBlocks())) return false;

        int caveHeight = ceiling.getY() - floor.getY() - 1;
        int radius = Math.min(config.columnRadius().sample(random),
                Math.max(1, (int) (caveHeight * config.maxColumnRadiusToCaveHeightRatio())));
        float heightScale = config.heightScale().sample(random);
        placeCone(level, config, ceiling, Direction.DOWN, radius, heightScale, config.stalactiteBluntness().sample(random), caveHeight);
        placeCone(level, config, floor, Direction.UP, radius, heightScale, config.stalagmiteBluntness().sample(random), caveHeight);
        return true;
    }

    /**
     * The first non-air block from the origin in that direction, or null within the range.
     */
    private static BlockPos findSurface(WorldGenLevel level, BlockPos origin, Direction direction, int range) {
        for (int i = 1; i <= range; i++) {
            BlockPos pos = origin.offset(0, direction.getUnitVec3i().getY() * i, 0);
            if (!level.getBlockState(pos).isAir()) return pos;
        }
        return null;
    }

    /**
     * A cone of full radius at its base that narrows to nothing after radius * heightScale * 2
     * layers, at most across the cave. A blunter cone (bluntness towards 0) keeps its width
     * longer. Each block goes only into air or a replaceable block.
     */
    private void placeCone(WorldGenLevel level, LargeDripstoneConfiguration config, BlockPos base, Direction direction,
                           int radius, float heightScale, float bluntness, int caveHeight) {
        BlockState state = block.get().defaultBlockState();
        int length = Math.min(caveHeight + 1, Math.max(1, Math.round(radius * heightScale * 2)));
        for (int layer = 0; layer < length; layer++) {
            double layerRadius = radius * Math.pow(1.0 - (double) layer / length, bluntness);
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    if (dx * dx + dz * dz > layerRadius * layerRadius) continue;
                    BlockPos pos = base.offset(dx, direction.getUnitVec3i().getY() * layer, dz);
                    BlockState current = level.getBlockState(pos);
                    if (current.isAir() || current.is(config.replaceableBlocks())) level.setBlock(pos, state, 2);
                }
            }
        }
    }
}
