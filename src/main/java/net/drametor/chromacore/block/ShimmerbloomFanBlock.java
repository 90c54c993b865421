/*
 * Coral-style fan plant that takes all its placement, shape and waterlogging behaviour unchanged
 * from BaseCoralFanBlock.
 */
package net.drametor.chromacore.block;

import net.minecraft.world.level.block.BaseCoralFanBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ShimmerbloomFanBlock extends BaseCoralFanBlock {

    public ShimmerbloomFanBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

}
