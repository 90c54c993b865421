// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public record ConstantInt(int value) implements IntProvider {

    @Override
    public int sample(RandomSource random) {
        return value;
    }
}
