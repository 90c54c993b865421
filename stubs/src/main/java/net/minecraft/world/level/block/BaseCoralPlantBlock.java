// Stand-in for the host: Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class BaseCoralPlantBlock extends BaseCoralPlantTypeBlock {

    public BaseCoralPlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
