/*
 * Growing tip of a vine that hangs downward. On a random tick it grows with a 0.1 chance, and bone
 * meal adds as many blocks as nether vines would. It only grows into states that nether vines
 * accept, and the segments it leaves behind become the shimmering vines plant body block.
 */
package net.drametor.chromacore.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.NetherVines;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.drametor.chromacore.registry.ModBlocks;

public class ShimmeringVinesBlock extends GrowingPlantHeadBlock {
    public static final MapCodec<ShimmeringVinesBlock> CODEC = simpleCodec(ShimmeringVinesBlock::new);
    /**
     * An 8-pixel-wide column from height 9 to 16, hugging the top of the block it hangs in.
     */
    private static final VoxelShape SHAPE = Block.column(8.0, 9.0, 16.0);

    public ShimmeringVinesBlock(BlockBehaviour.Properties pProperties) {
        // DOWN makes the vine extend downward, false turns off fluid tick scheduling, and 0.1 is
        // the per-tick growth chance.
        super(pProperties, Direction.DOWN, SHAPE, false, 0.1);
    }

    @Override
    public MapCodec<ShimmeringVinesBlock> codec() {
        return CODEC;
    }

    @Override
    protected int getBlocksToGrowWhenBonemealed(RandomSource pRandom) {
        return NetherVines.getBlocksToGrowWhenBonemealed(pRandom);
    }

    @Override
    protected Block getBodyBlock() {
        return ModBlocks.SHIMMERING_VINES_PLANT.get();
    }

    @Override
    protected boolean canGrowInto(BlockState pState) {
        return NetherVines.isValidGrowthState(pState);
    }

}
