// Stand-in for the host: Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class BaseCoralFanBlock extends BaseCoralPlantTypeBlock {

    public BaseCoralFanBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
