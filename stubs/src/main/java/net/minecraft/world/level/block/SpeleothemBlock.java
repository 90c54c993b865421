// Stand-in for the host: Minecraft.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.SpeleothemThickness;

public abstract class SpeleothemBlock extends Block {
    public static final Property<SpeleothemThickness> THICKNESS = new Property<>("thickness", SpeleothemThickness.TIP,
            SpeleothemThickness.TIP_MERGE, SpeleothemThickness.FRUSTUM, SpeleothemThickness.MIDDLE, SpeleothemThickness.BASE);
    public static final Property<Direction> TIP_DIRECTION = new Property<>("tip_direction", Direction.UP, Direction.DOWN);
    public static final Property<Boolean> WATERLOGGED = Property.bool("waterlogged");
    private final BlockState base;

    protected SpeleothemBlock(BlockState base, BlockBehaviour.Properties properties) {
        super(properties);
        this.base = base;
    }

    @Override
    protected void createBlockStateDefinition(List<Property<?>> builder) {
        builder.add(TIP_DIRECTION);
        builder.add(THICKNESS);
        builder.add(WATERLOGGED);
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        BlockState behind = level.getBlockState(pos.relative(state.getValue(TIP_DIRECTION).getOpposite()));
        return behind.is(base.getBlock()) || behind.is(this);
    }
}
