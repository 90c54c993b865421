// Stand-in for the host: Minecraft.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class BaseCoralPlantTypeBlock extends Block {
    public static final Property<Boolean> WATERLOGGED = Property.bool("waterlogged");

    protected BaseCoralPlantTypeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(List<Property<?>> builder) {
        builder.add(WATERLOGGED);
    }
}
