/*
 * A dripstone-style spike block whose codec always decodes to a spike based on the celestine
 * block's default state. The lambda reads that state only when a decode happens, so the celestine
 * block must be registered by then.
 */
package net.drametor.chromacore.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.SpeleothemBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.drametor.chromacore.registry.ModBlocks;

public class CelestineSpikeBlock extends SpeleothemBlock {
    /**
     * Decoding always rebuilds the spike on the celestine block.
     */
    public static final MapCodec<CelestineSpikeBlock> CODEC = simpleCodec(
            properties -> new CelestineSpikeBlock(ModBlocks.CELESTINE_BLOCK.get().defaultBlockState(), properties)
    );

    /**
     * pBase goes straight to SpeleothemBlock; a spike built on another base comes back on
     * celestine if it passes through CODEC.
     */
    public CelestineSpikeBlock(BlockState pBase, BlockBehaviour.Properties pProperties) {
        super(pBase, pProperties);
    }

    @Override
    public MapCodec<CelestineSpikeBlock> codec() {
        return CODEC;
    }

}
