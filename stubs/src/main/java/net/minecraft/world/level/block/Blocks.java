// Stand-in for the host: Minecraft.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ColorSet;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    /**
     * A plain Block marked as air, where Minecraft uses AirBlock.
     */
    public static final Block AIR = register("air", new Block(properties("air").air().noCollision()));
    public static final Block STONE = register("stone", new Block(properties("stone")));
    public static final Block DEEPSLATE = register("deepslate", new Block(properties("deepslate")));
    public static final Block SAND = register("sand", new Block(properties("sand")));
    public static final Block CALCITE = register("calcite", new Block(properties("calcite")));
    public static final Block SULFUR = register("sulfur", new Block(properties("sulfur")));
    public static final Block TERRACOTTA = register("terracotta", new Block(properties("terracotta")));
    public static final ColorSet<Block> DYED_TERRACOTTA = new ColorSet<>(Map.of(
            DyeColor.ORANGE, register("orange_terracotta", new Block(properties("orange_terracotta"))),
            DyeColor.YELLOW, register("yellow_terracotta", new Block(properties("yellow_terracotta"))),
            DyeColor.RED, register("red_terracotta", new Block(properties("red_terracotta")))));
    public static final Block RESIN_BLOCK = register("resin_block", new Block(properties("resin_block")));
    public static final Block DISPENSER = register("dispenser", new DispenserBlock(properties("dispenser")));

    static {
        // These tags hold only stone and deepslate, while Minecraft's also include granite,
        // diorite, andesite and tuff.
        BuiltInRegistries.BLOCK.bindTag(BlockTags.BASE_STONE_OVERWORLD, STONE, DEEPSLATE);
        BuiltInRegistries.BLOCK.bindTag(BlockTags.DRIPSTONE_REPLACEABLE, STONE, DEEPSLATE);
    }

    private static BlockBehaviour.Properties properties(String name) {
        return BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name)));
    }

    private static Block register(String name, Block block) {
        BuiltInRegistries.BLOCK.register(ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name)), block);
        return block;
    }
}
