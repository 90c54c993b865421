/*
 * Generates the mod's recipe data. buildRecipes declares three linked lepidolite block families
 * and passes each to the inherited generateRecipes with the vanilla feature set, then saves single
 * shaped and shapeless recipes for the shimmer, celestine and amber items. Every recipe goes to
 * the RecipeOutput given at construction and unlocks in the recipe book once the player holds its
 * key ingredient. The nested Runner is the data-provider entry point: it keeps the pack output and
 * a future of registry lookups, and builds a ModRecipeProvider through createRecipeProvider.
 */
package net.drametor.chromacore.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.BlockFamily;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Items;
import net.drametor.chromacore.registry.ModBlocks;
import net.drametor.chromacore.registry.ModItems;

public class ModRecipeProvider extends RecipeProvider {

    public ModRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        super(registries, output);
    }

    @Override
    protected void buildRecipes() {
        // The families chain together: this one names POLISHED_LEPIDOLITE as its polished form,
        // that block is the base of the next family, and its bricks form is the base of the third.
        // Each .get() resolves a registry entry while recipes are being built, so these blocks
        // must already be registered by then.
        BlockFamily lepidolite = new BlockFamily.Builder(ModBlocks.LEPIDOLITE.get())
                .stairs(ModBlocks.LEPIDOLITE_STAIRS.get())
                .slab(ModBlocks.LEPIDOLITE_SLAB.get())
                .wall(ModBlocks.LEPIDOLITE_WALL.get())
                .chiseled(ModBlocks.CHISELED_LEPIDOLITE.get())
                .polished(ModBlocks.POLISHED_LEPIDOLITE.get())
                .generateStonecutterRecipe()
                .getFamily();

        BlockFamily polishedLepidolite = new BlockFamily.Builder(ModBlocks.POLISHED_LEPIDOLITE.get())
                .stairs(ModBlocks.POLISHED_LEPIDOLITE_STAIRS.get())
                .slab(ModBlocks.POLISHED_LEPIDOLITE_SLAB.get())
                .wall(ModBlocks.POLISHED_LEPIDOLITE_WALL.get())
                .bricks(ModBlocks.LEPIDOLITE_BRICKS.get())
                .generateStonecutterRecipe()
                .getFamily();

        BlockFamily lepidoliteBricks = new BlockFamily.Builder(ModBlocks.LEPIDOLITE_BRICKS.get())
                .stairs(ModBlocks.LEPIDOLITE_BRICK_STAIRS.get())
                .slab(ModBlocks.LEPIDOLITE_BRICK_SLAB.get())
                .wall(ModBlocks.LEPIDOLITE_BRICK_WALL.get())
                .generateStonecutterRecipe()
                .getFamily();

        // Each family only gets recipes for the variants its builder registered above, so a
        // variant left off a builder produces no family recipe here.
        generateRecipes(lepidolite, FeatureFlags.VANILLA_SET);
        generateRecipes(polishedLepidolite, FeatureFlags.VANILLA_SET);
        generateRecipes(lepidoliteBricks, FeatureFlags.VANILLA_SET);

        // Needs one of each of three different ingredients, in any grid position. The item lookup
        // comes from the inherited registries field and lets the builder resolve item holders.
        ShapelessRecipeBuilder.shapeless(registries.lookupOrThrow(Registries.ITEM), RecipeCategory.FOOD, ModItems.SHIMMER.get())
                .requires(Items.GLASS_BOTTLE)
                .requires(ModItems.PURPLE_MUSHROOM.get())
                .requires(ModItems.SHIMMER_DUST.get())
                .unlockedBy("has_shimmer_dust", has(ModItems.SHIMMER_DUST.get()))
                .save(output);

        // A 2x2 pattern of four shimmer dust makes one shimmerlight, so it also fits the player's
        // inventory crafting grid.
        ShapedRecipeBuilder.shaped(registries.lookupOrThrow(Registries.ITEM), RecipeCategory.DECORATIONS, ModItems.SHIMMERLIGHT.get())
                .pattern("DD")
                .pattern("DD")
                .define('D', ModItems.SHIMMER_DUST.get())
                .unlockedBy("has_shimmer_dust", has(ModItems.SHIMMER_DUST.get()))
                .save(output);

        ShapedRecipeBuilder.shaped(registries.lookupOrThrow(Registries.ITEM), RecipeCategory.BUILDING_BLOCKS, ModItems.CELESTINE_BLOCK.get())
                .pattern("##")
                .pattern("##")
                .define('#', ModItems.CELESTINE_SPIKE.get())
                .unlockedBy("has_celestine_spike", has(ModItems.CELESTINE_SPIKE.get()))
                .save(output);

        // This recipe has the same result item as the one above, so it needs the explicit id.
        // Saving both under the default id, which is derived from CELESTINE_BLOCK, would make them
        // collide.
        ShapedRecipeBuilder.shaped(registries.lookupOrThrow(Registries.ITEM), RecipeCategory.BUILDING_BLOCKS, ModItems.CELESTINE_BLOCK.get())
                .pattern("##")
                .pattern("##")
                .define('#', ModItems.CELESTINE_SHARD.get())
                .unlockedBy("has_celestine_shard", has(ModItems.CELESTINE_SHARD.get()))
                .save(output, "chromacore:celestine_block_from_shards");

        // Turns one spike into one shard. Because four shards also make a block, a block costs
        // four spikes by either route.
        ShapelessRecipeBuilder.shapeless(registries.lookupOrThrow(Registries.ITEM), RecipeCategory.MISC, ModItems.CELESTINE_SHARD.get())
                .requires(ModItems.CELESTINE_SPIKE.get())
                .unlockedBy("has_celestine_spike", has(ModItems.CELESTINE_SPIKE.get()))
                .save(output);

        ShapedRecipeBuilder.shaped(registries.lookupOrThrow(Registries.ITEM), RecipeCategory.BUILDING_BLOCKS, ModItems.AMBER_BLOCK.get())
                .pattern("##")
                .pattern("##")
                .define('#', ModItems.AMBER_SHARD.get())
                .unlockedBy("has_amber_shard", has(ModItems.AMBER_SHARD.get()))
                .save(output);
    }

    /**
     * createRecipeProvider is called with the resolved registries and the output sink, and getName
     * labels this provider in data-generation output.
     */
    public static class Runner extends RecipeProvider.Runner {

        public Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
            super(output, registries);
        }

        @Override
        protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
            return new ModRecipeProvider(registries, output);
        }

        @Override
        public String getName() {
            return "Chromacore Recipes";
        }
    }
}
