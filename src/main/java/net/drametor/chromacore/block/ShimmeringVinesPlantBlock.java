/*
 * Body segment of the shimmering vines, hanging downward with a 14-pixel-wide, full-height hitbox.
 * It names the head block so the growing-plant logic can turn the end of the chain back into a
 * growing tip.
 */
package net.drametor.chromacore.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.GrowingPlantBodyBlock;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.drametor.chromacore.registry.ModBlocks;

public class ShimmeringVinesPlantBlock extends GrowingPlantBodyBlock {
    public static final MapCodec<ShimmeringVinesPlantBlock> CODEC = simpleCodec(ShimmeringVinesPlantBlock::new);
    private static final VoxelShape SHAPE = Block.column(14.0, 0.0, 16.0);

    public ShimmeringVinesPlantBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties, Direction.DOWN, SHAPE, false);
    }

    @Override
    public MapCodec<ShimmeringVinesPlantBlock> codec() {
        return CODEC;
    }

    @Override
    protected GrowingPlantHeadBlock getHeadBlock() {
        // The cast assumes SHIMMERING_VINES holds a GrowingPlantHeadBlock; any other block type
        // there would throw ClassCastException.
        return (GrowingPlantHeadBlock) ModBlocks.SHIMMERING_VINES.get();
    }

}
