// Stand-in for the host: Minecraft.
package net.minecraft.data;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public class BlockFamily {
    private final Block baseBlock;
    /**
     * An EnumMap walks variants in Variant declaration order, while Minecraft keeps them in a hash
     * map whose order can differ.
     */
    private final Map<Variant, Block> variants = new EnumMap<>(Variant.class);
    private boolean generateStonecutterRecipe;

    private BlockFamily(Block baseBlock) {
        this.baseBlock = baseBlock;
    }

    public Block getBaseBlock() {
        return baseBlock;
    }

    public Map<Variant, Block> getVariants() {
        return variants;
    }

    public boolean shouldGenerateStonecutterRecipe() {
        return generateStonecutterRecipe;
    }

    public enum Variant {
        BRICKS, CHISELED, POLISHED, SLAB, STAIRS, WALL
    }

    public static class Builder {
        private final BlockFamily family;

        public Builder(Block baseBlock) {
            this.family = new BlockFamily(baseBlock);
        }

        public Builder bricks(Block block) {
            family.variants.put(Variant.BRICKS, block);
            return this;
        }

        public Builder chiseled(Block block) {
            family.variants.put(Variant.CHISELED, block);
            return this;
        }

        public Builder polished(Block block) {
            family.variants.put(Variant.POLISHED, block);
            return this;
        }

        public Builder slab(Block block) {
            family.variants.put(Variant.SLAB, block);
            return this;
        }

        public Builder stairs(Block block) {
            family.variants.put(Variant.STAIRS, block);
            return this;
        }

        public Builder wall(Block block) {
            family.variants.put(Variant.WALL, block);
            return this;
        }

        public Builder generateStonecutterRecipe() {
            family.generateStonecutterRecipe = true;
            return this;
        }

        public BlockFamily getFamily() {
            return family;
        }
    }
}
