package net.drametor.chromacore.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * The size of an amber blob: how far from its origin amber may reach, and how many spots within
 * that reach are tried.
 */
public record AmberBlobConfiguration(int radius, int tries) implements FeatureConfiguration {
    public static final Codec<AmberBlobConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("radius").forGetter(AmberBlobConfiguration::radius),
            Codec.INT.fieldOf("tries").forGetter(AmberBlobConfiguration::tries)
    ).apply(instance, AmberBlobConfiguration::new));
}
