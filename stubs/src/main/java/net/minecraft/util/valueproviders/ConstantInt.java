// Stand-in for the host: Minecraft.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public record ConstantInt(int value) implements IntProvider {

    @Override
    public int sample(RandomSource random) {
        return value;
    }
}
