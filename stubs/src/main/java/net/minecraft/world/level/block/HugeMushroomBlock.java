// Stand-in for the host: Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * This stub defines no block state properties, unlike Minecraft's HugeMushroomBlock, which has six
 * directional face booleans.
 */
public class HugeMushroomBlock extends Block {

    public HugeMushroomBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
