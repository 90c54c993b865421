/*
 * Coral-style standing plant that takes all its placement, shape and waterlogging behaviour
 * unchanged from BaseCoralPlantBlock.
 */
package net.drametor.chromacore.block;

import net.minecraft.world.level.block.BaseCoralPlantBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ShimmerbloomBlock extends BaseCoralPlantBlock {

    public ShimmerbloomBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

}
