// Stand-in for the host: Minecraft.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public record ClampedInt(IntProvider source, int min, int max) implements IntProvider {

    public static ClampedInt of(IntProvider source, int min, int max) {
        return new ClampedInt(source, min, max);
    }

    @Override
    public int sample(RandomSource random) {
        return Math.max(min, Math.min(max, source.sample(random)));
    }
}
