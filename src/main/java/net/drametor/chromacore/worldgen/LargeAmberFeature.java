/*
 * Builds a LargeCelestineFeature with the amber block supplier in place of celestine, reading the
 * same LargeDripstoneConfiguration.
 */
package net.drametor.chromacore.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.LargeDripstoneConfiguration;
import net.drametor.chromacore.registry.ModBlocks;

/**
 * The large celestine column, made of amber blocks.
 */
public class LargeAmberFeature extends LargeCelestineFeature {

    public LargeAmberFeature(Codec<LargeDripstoneConfiguration> codec) {
        super(codec, ModBlocks.AMBER_BLOCK);
    }
}
