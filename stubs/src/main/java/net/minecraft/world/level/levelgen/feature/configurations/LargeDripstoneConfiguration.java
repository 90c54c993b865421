// Stand-in for the host: Minecraft.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

import net.minecraft.core.HolderSet;
import net.minecraft.util.valueproviders.FloatProvider;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.Block;

public record LargeDripstoneConfiguration(HolderSet<Block> replaceableBlocks, int floorToCeilingSearchRange, IntProvider columnRadius,
                                          FloatProvider heightScale, float maxColumnRadiusToCaveHeightRatio, FloatProvider stalactiteBluntness,
                                          FloatProvider stalagmiteBluntness, FloatProvider windSpeed, int minRadiusForWind,
                                          float minBluntnessForWind) implements FeatureConfiguration {
    /**
     * Decoding or encoding with this codec always throws, unlike Minecraft's codec for this
     * configuration.
     */
    public static final Codec<LargeDripstoneConfiguration> CODEC = Codec.of(
            json -> { throw new UnsupportedOperationException(); },
            config -> { throw new UnsupportedOperationException(); });
}
