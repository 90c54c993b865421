// Stand-in for the host: Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class NetherVines {
    private static final double GROW_ON_CHANCE = 0.8;

    public static int getBlocksToGrowWhenBonemealed(RandomSource random) {
        int blocks = 1;
        // The first extra block here has chance 0.8, and each further one has that chance times
        // 0.8; Minecraft uses a decay rate of 0.826.
        for (double chance = GROW_ON_CHANCE; random.nextDouble() < chance; chance *= GROW_ON_CHANCE) blocks++;
        return blocks;
    }

    public static boolean isValidGrowthState(BlockState state) {
        return state.isAir();
    }
}
