// Stand-in for the host: Minecraft.
package net.minecraft.util;

import java.util.Random;

/**
 * Extends java.util.Random here; in Minecraft, RandomSource is an interface.
 */
public class RandomSource extends Random {

    private RandomSource(long seed) {
        super(seed);
    }

    public static RandomSource create(long seed) {
        return new RandomSource(seed);
    }

    public static RandomSource create() {
        return new RandomSource(System.nanoTime());
    }
}
