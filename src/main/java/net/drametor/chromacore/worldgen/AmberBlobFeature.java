package net.drametor.chromacore.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.drametor.chromacore.registry.ModBlocks;

public class AmberBlobFeature extends Feature<AmberBlobConfiguration> {

    public AmberBlobFeature(Codec<AmberBlobConfiguration> codec) {
        super(codec);
    }

    /**
     * Tries the configured number of random spots within a sphere of the configured radius around
     * the origin, and turns each one that holds overworld stone into amber. Anything else is left
     * as it is, so the result is false when none of the spots held stone.
     */
    @Override
    public boolean place(FeaturePlaceContext<AmberBlobConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        int radius = context.config().radius();
        BlockState amber = ModBlocks.AMBER_BLOCK.get().defaultBlockState();
        boolean placed = false;

        for (int i = 0; i < context.config().tries(); i++) {
            int dx = random.nextInt(2 * radius + 1) - radius;
            int dy = random.nextInt(2 * radius + 1) - radius;
            int dz = random.nextInt(2 * radius + 1) - radius;
            if (dx * dx + dy * dy + dz * dz > radius * radius) continue;

            BlockPos pos = context.origin().offset(dx, dy, dz);
            if (level.getBlockState(pos).is(BlockTags.BASE_STONE_OVERWORLD)) {
                level.setBlock(pos, amber, 2);
                placed = true;
            }
        }
        return placed;
    }
}
