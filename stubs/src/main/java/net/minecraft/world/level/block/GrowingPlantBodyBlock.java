// Stand-in for the host: Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class GrowingPlantBodyBlock extends GrowingPlantBlock {

    protected GrowingPlantBodyBlock(BlockBehaviour.Properties properties, Direction growthDirection, VoxelShape shape, boolean scheduleFluidTicks) {
        super(properties, growthDirection, shape, scheduleFluidTicks);
    }

    protected abstract GrowingPlantHeadBlock getHeadBlock();

    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        BlockPos head = headPos(level, pos);
        return level.getBlockState(head).is(getHeadBlock()) && getHeadBlock().isValidBonemealTarget(level, head, level.getBlockState(head));
    }

    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        BlockPos head = headPos(level, pos);
        if (level.getBlockState(head).is(getHeadBlock())) getHeadBlock().performBonemeal(level, random, head, level.getBlockState(head));
    }

    private BlockPos headPos(LevelReader level, BlockPos pos) {
        BlockPos head = pos.relative(growthDirection);
        while (level.getBlockState(head).is(this)) head = head.relative(growthDirection);
        return head;
    }
}
