/*
 * Wall-mounted coral-style fan that takes its attachment, facing and waterlogging behaviour
 * unchanged from BaseCoralWallFanBlock.
 */
package net.drametor.chromacore.block;

import net.minecraft.world.level.block.BaseCoralWallFanBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ShimmerbloomWallFanBlock extends BaseCoralWallFanBlock {

    public ShimmerbloomWallFanBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

}
