// Stand-in for the host: Minecraft.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.state.BlockState;

/**
 * Only holds the given state; unlike Minecraft's provider, it has no getState.
 */
public interface BlockStateProvider {

    static BlockStateProvider simple(BlockState state) {
        return new Simple(state);
    }

    record Simple(BlockState state) implements BlockStateProvider {
    }
}
