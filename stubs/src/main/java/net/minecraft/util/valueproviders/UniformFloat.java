// Stand-in for the host: Minecraft.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public record UniformFloat(float min, float max) implements FloatProvider {

    public static UniformFloat of(float min, float max) {
        // Minecraft's of throws when max does not exceed min; this stub builds the record without
        // that check.
        return new UniformFloat(min, max);
    }

    @Override
    public float sample(RandomSource random) {
        return min + random.nextFloat() * (max - min);
    }
}
