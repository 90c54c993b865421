// Stand-in for the host: Minecraft.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.Property;

public class AmethystClusterBlock extends Block {
    public static final Property<Direction> FACING = new Property<>("facing",
            Direction.UP, Direction.DOWN, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final Property<Boolean> WATERLOGGED = Property.bool("waterlogged");

    /**
     * height and aabbOffset are ignored, so no shapes are built.
     */
    public AmethystClusterBlock(float height, float aabbOffset, BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(List<Property<?>> builder) {
        builder.add(FACING);
        builder.add(WATERLOGGED);
    }
}
