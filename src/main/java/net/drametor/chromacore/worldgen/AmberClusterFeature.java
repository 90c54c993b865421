package net.drametor.chromacore.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.drametor.chromacore.registry.ModBlocks;

public class AmberClusterFeature extends Feature<NoneFeatureConfiguration> {

    public AmberClusterFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    /**
     * The placement only checks for air, so support is checked here: the cluster grows on the
     * first solid neighbour found, facing away from it. With no solid neighbour nothing is placed.
     */
    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();

        for (Direction facing : Direction.values()) {
            if (level.getBlockState(origin.relative(facing.getOpposite())).isSolid()) {
                level.setBlock(origin, ModBlocks.AMBER_CLUSTER.get().defaultBlockState().setValue(AmethystClusterBlock.FACING, facing), 2);
                return true;
            }
        }
        return false;
    }
}
