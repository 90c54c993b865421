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

public abstract class GrowingPlantHeadBlock extends GrowingPlantBlock {

    /**
     * growPerTickProbability is ignored, and there is no age property.
     */
    protected GrowingPlantHeadBlock(BlockBehaviour.Properties properties, Direction growthDirection, VoxelShape shape, boolean scheduleFluidTicks, double growPerTickProbability) {
        super(properties, growthDirection, shape, scheduleFluidTicks);
    }

    protected abstract int getBlocksToGrowWhenBonemealed(RandomSource random);

    protected abstract Block getBodyBlock();

    protected abstract boolean canGrowInto(BlockState state);

    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        return canGrowInto(level.getBlockState(pos.relative(growthDirection)));
    }

    /**
     * Copies the head state unchanged, while Minecraft raises each new head's age.
     */
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        BlockPos head = pos;
        for (int i = getBlocksToGrowWhenBonemealed(random); i > 0 && canGrowInto(level.getBlockState(head.relative(growthDirection))); i--) {
            level.setBlockAndUpdate(head, getBodyBlock().defaultBlockState());
            head = head.relative(growthDirection);
            level.setBlockAndUpdate(head, state);
        }
    }
}
