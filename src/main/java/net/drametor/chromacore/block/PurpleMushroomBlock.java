/*
 * Mushroom block that grows into the planted purple mushroom tree feature. Its hitbox is a
 * 6-pixel-wide column, 6 pixels tall, and it accepts bone meal whenever the block above it lies
 * within build height.
 */
package net.drametor.chromacore.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.MushroomBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.drametor.chromacore.worldgen.ModConfiguredFeatures;

public class PurpleMushroomBlock extends MushroomBlock {
    /**
     * The codec always rebuilds the block with the planted purple mushroom tree key, whatever
     * feature the constructor was given, so decoded instances carry that feature.
     */
    public static final MapCodec<MushroomBlock> CODEC = simpleCodec(
            properties -> new PurpleMushroomBlock(ModConfiguredFeatures.PURPLE_MUSHROOM_TREE_PLANTED, properties)
    );
    private static final VoxelShape SHAPE = Block.column(6.0, 0.0, 6.0);

    public PurpleMushroomBlock(ResourceKey<ConfiguredFeature<?, ?>> feature, BlockBehaviour.Properties properties) {
        super(feature, properties);
    }

    @Override
    public MapCodec<MushroomBlock> codec() {
        return CODEC;
    }

    @Override
    protected VoxelShape getShape(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader pLevel, BlockPos pPos, BlockState pState) {
        // Only height is checked here. A mushroom on the top buildable layer refuses bone meal
        // because the position above it is outside the world; whether the tree actually fits is
        // not tested.
        return pLevel.isInsideBuildHeight(pPos.above());
    }

}
