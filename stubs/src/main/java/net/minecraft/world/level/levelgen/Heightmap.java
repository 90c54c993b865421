// Stand-in for the host: Minecraft.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {

    public enum Types {
        WORLD_SURFACE(state -> !state.isAir()),
        /**
         * Only blocksMotion is tested here; Minecraft's MOTION_BLOCKING_NO_LEAVES also counts
         * blocks holding fluid and excludes leaves.
         */
        MOTION_BLOCKING_NO_LEAVES(BlockState::blocksMotion);

        private final Predicate<BlockState> isOpaque;

        Types(Predicate<BlockState> isOpaque) {
            this.isOpaque = isOpaque;
        }

        public boolean isOpaque(BlockState state) {
            return isOpaque.test(state);
        }
    }
}
