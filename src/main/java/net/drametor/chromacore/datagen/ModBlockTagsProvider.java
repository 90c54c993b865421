/*
 * Generates block tag data. Lists of block suppliers are mapped to their registry keys and added
 * to vanilla tags for tool type, stairs, slabs, walls, ore replacement, speleothems and climbing.
 * Some tags, such as the pickaxe tag, are opened several times; each tag() call returns the same
 * builder for that tag, so entries accumulate instead of replacing earlier ones. Suppliers are
 * resolved while tags are built, so every block must already be registered when data generation
 * runs.
 */
package net.drametor.chromacore.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.drametor.chromacore.Constants;
import net.drametor.chromacore.registry.ModBlocks;

public class ModBlockTagsProvider extends BlockTagsProvider {

    public ModBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, Constants.MOD_ID);
    }

    @Override
    protected void addTags(HolderLookup.Provider registries) {
        //region Pickaxe Mineable
        var simpleAllStoneBlocks = List.of(
                ModBlocks.LEPIDOLITE,
                ModBlocks.POLISHED_LEPIDOLITE,
                ModBlocks.CHISELED_LEPIDOLITE,
                ModBlocks.LEPIDOLITE_BRICKS,
                ModBlocks.LEPIDOLITE_STAIRS,
                ModBlocks.LEPIDOLITE_SLAB,
                ModBlocks.LEPIDOLITE_WALL,
                ModBlocks.POLISHED_LEPIDOLITE_STAIRS,
                ModBlocks.POLISHED_LEPIDOLITE_SLAB,
                ModBlocks.POLISHED_LEPIDOLITE_WALL,
                ModBlocks.LEPIDOLITE_BRICK_STAIRS,
                ModBlocks.LEPIDOLITE_BRICK_SLAB,
                ModBlocks.LEPIDOLITE_BRICK_WALL
        );
        // The whole lepidolite family, including its stairs, slabs and walls, gets the pickaxe as
        // its effective tool. Celestine and amber blocks are added to this same tag further down.
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .addAll(keys(simpleAllStoneBlocks));
        //endregion

        //region Stairs, Slabs & Walls
        tag(BlockTags.STAIRS)
                .addAll(keys(List.of(
                        ModBlocks.LEPIDOLITE_STAIRS,
                        ModBlocks.POLISHED_LEPIDOLITE_STAIRS,
                        ModBlocks.LEPIDOLITE_BRICK_STAIRS
                )));
        // Only block tags are set here; the matching item tags are generated separately by the
        // item tags provider.
        tag(BlockTags.SLABS)
                .addAll(keys(List.of(
                        ModBlocks.LEPIDOLITE_SLAB,
                        ModBlocks.POLISHED_LEPIDOLITE_SLAB,
                        ModBlocks.LEPIDOLITE_BRICK_SLAB
                )));
        // Wall tag membership is what WallBlock checks when deciding whether neighbouring walls
        // connect.
        tag(BlockTags.WALLS)
                .addAll(keys(List.of(
                        ModBlocks.LEPIDOLITE_WALL,
                        ModBlocks.POLISHED_LEPIDOLITE_WALL,
                        ModBlocks.LEPIDOLITE_BRICK_WALL
                )));
        //endregion

        //region Purple Mushrooms
        tag(BlockTags.MINEABLE_WITH_AXE)
                .addAll(keys(List.of(
                        ModBlocks.PURPLE_MUSHROOM_BLOCK,
                        ModBlocks.PURPLE_MUSHROOM_STEM
                )));
        //endregion

        //region Free Mineable
        tag(BlockTags.STONE_ORE_REPLACEABLES)
                .add(ModBlocks.LEPIDOLITE.get().builtInRegistryHolder().key());
        //endregion

        //region Celestine
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .addAll(keys(List.of(
                        ModBlocks.CELESTINE_BLOCK,
                        ModBlocks.CELESTINE_SPIKE
                )));
        // Only the spike joins the speleothem tag; the plain celestine block stays out.
        tag(BlockTags.SPELEOTHEMS)
                .add(ModBlocks.CELESTINE_SPIKE.get().builtInRegistryHolder().key());
        //endregion

        //region Amber
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .addAll(keys(List.of(
                        ModBlocks.AMBER_BLOCK,
                        ModBlocks.AMBER_CLUSTER
                )));
        //endregion

        //region Climbable
        tag(BlockTags.CLIMBABLE)
                .addAll(keys(List.of(
                        ModBlocks.SHIMMERING_VINES,
                        ModBlocks.SHIMMERING_VINES_PLANT
                )));
        //endregion
    }

    /**
     * Resolves each supplier and reads its built-in registry key, keeping list order; three stair
     * suppliers become three block keys in the same order. The blocks must be registered before
     * this runs.
     */
    private static List<ResourceKey<Block>> keys(List<Supplier<Block>> blocks) {
        return blocks.stream()
                .map(block -> block.get().builtInRegistryHolder().key())
                .collect(Collectors.toList());
    }

}
