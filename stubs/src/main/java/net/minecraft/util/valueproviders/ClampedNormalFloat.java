// Stand-in for the host: Minecraft.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public record ClampedNormalFloat(float mean, float deviation, float min, float max) implements FloatProvider {

    public static ClampedNormalFloat of(float mean, float deviation, float min, float max) {
        return new ClampedNormalFloat(mean, deviation, min, max);
    }

    @Override
    public float sample(RandomSource random) {
        return Math.max(min, Math.min(max, mean + (float) random.nextGaussian() * deviation));
    }
}
