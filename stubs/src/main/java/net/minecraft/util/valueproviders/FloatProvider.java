// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public interface FloatProvider {
    float sample(RandomSource random);
}
