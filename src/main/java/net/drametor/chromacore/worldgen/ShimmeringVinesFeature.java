package net.drametor.chromacore.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.drametor.chromacore.registry.ModBlocks;

public class ShimmeringVinesFeature extends Feature<NoneFeatureConfiguration> {
    public static final int CEILING_SEARCH_RANGE = 16;
    public static final int MIN_LENGTH = 1;
    public static final int MAX_LENGTH = 8;

    public ShimmeringVinesFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    /**
     * From an air origin, finds the first block above within CEILING_SEARCH_RANGE; it must be
     * solid. The vine hangs from it for a random length, shortened by anything below that is not
     * air: body blocks with the head at the bottom. False with no ceiling to hang from.
     */
    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        if (!level.getBlockState(origin).isAir()) return false;

        BlockPos ceiling = null;
        for (int i = 1; i <= CEILING_SEARCH_RANGE && ceiling == null; i++) {
            if (!level.getBlockState(origin.above(i)).isAir()) ceiling = origin.above(i);
        }
        if (ceiling == null || !level.getBlockState(ceiling).isSolid()) return false;

        int length = MIN_LENGTH + context.random().nextInt(MAX_LENGTH - MIN_LENGTH + 1);
        int hanging = 0;
        while (hanging < length && level.getBlockState(ceiling.below(hanging + 1)).isAir()) hanging++;
        for (int i = 1; i < hanging; i++) {
            level.setBlock(ceiling.below(i), ModBlocks.SHIMMERING_VINES_PLANT.get().defaultBlockState(), 2);
        }
        level.setBlock(ceiling.below(hanging), ModBlocks.SHIMMERING_VINES.get().defaultBlockState(), 2);
        return true;
    }
}
