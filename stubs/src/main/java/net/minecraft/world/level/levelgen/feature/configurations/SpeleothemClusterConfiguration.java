// Stand-in for the host: Minecraft.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.core.HolderSet;
import net.minecraft.util.valueproviders.FloatProvider;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record SpeleothemClusterConfiguration(BlockState baseBlock, BlockState pointedBlock, HolderSet<Block> replaceableBlocks,
                                             int floorToCeilingSearchRange, IntProvider height, IntProvider radius,
                                             int maxStalagmiteStalactiteHeightDiff, int heightDeviation, IntProvider baseLayerThickness,
                                             FloatProvider density, FloatProvider wetness, float chanceOfColumnAtMaxDistanceFromCenter,
                                             int maxDistanceFromEdgeAffectingChanceOfColumn, int maxDistanceFromCenterAffectingHeightBias)
        implements FeatureConfiguration {
}
