// Stand-in for the host: Minecraft.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.BlockFamily;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public abstract class RecipeProvider {
    protected final HolderLookup.Provider registries;
    protected final RecipeOutput output;

    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        this.registries = registries;
        this.output = output;
    }

    protected abstract void buildRecipes();

    protected Criterion has(ItemLike item) {
        return new Criterion(item.asItem());
    }

    /**
     * enabledFeatures is ignored in this stub, so every variant gets a recipe, where Minecraft
     * skips blocks whose required features are not enabled.
     */
    protected void generateRecipes(BlockFamily family, FeatureFlagSet enabledFeatures) {
        Block base = family.getBaseBlock();
        String hasBase = "has_" + base.builtInRegistryHolder().key().identifier().path();
        var items = registries.lookupOrThrow(Registries.ITEM);
        family.getVariants().forEach((variant, block) -> {
            RecipeBuilder recipe = switch (variant) {
                case STAIRS -> ShapedRecipeBuilder.shaped(items, RecipeCategory.BUILDING_BLOCKS, block, 4)
                        .define('#', base).pattern("#  ").pattern("## ").pattern("###");
                case SLAB -> ShapedRecipeBuilder.shaped(items, RecipeCategory.BUILDING_BLOCKS, block, 6)
                        .define('#', base).pattern("###");
                case WALL -> ShapedRecipeBuilder.shaped(items, RecipeCategory.DECORATIONS, block, 6)
                        .define('#', base).pattern("###").pattern("###");
                case POLISHED, BRICKS -> ShapedRecipeBuilder.shaped(items, RecipeCategory.BUILDING_BLOCKS, block, 4)
                        .define('S', base).pattern("SS").pattern("SS");
                case CHISELED -> ShapedRecipeBuilder.shaped(items, RecipeCategory.BUILDING_BLOCKS, block)
                        .define('#', family.getVariants().get(BlockFamily.Variant.SLAB)).pattern("#").pattern("#");
            };
            recipe.unlockedBy(hasBase, has(base)).save(output);
            if (family.shouldGenerateStonecutterRecipe()) {
                Identifier id = block.builtInRegistryHolder().key().identifier();
                SingleItemRecipeBuilder.stonecutting(base, RecipeCategory.BUILDING_BLOCKS, block, variant == BlockFamily.Variant.SLAB ? 2 : 1)
                        .unlockedBy(hasBase, has(base))
                        .save(output, id + "_from_" + base.builtInRegistryHolder().key().identifier().path() + "_stonecutting");
            }
        });
    }

    public abstract static class Runner implements DataProvider {
        private final PackOutput.PathProvider pathProvider;
        private final CompletableFuture<HolderLookup.Provider> registries;

        protected Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
            this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
            this.registries = registries;
        }

        protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);

        @Override
        public CompletableFuture<?> run(CachedOutput output) {
            return registries.thenCompose(lookup -> {
                Map<Identifier, JsonObject> recipes = new LinkedHashMap<>();
                createRecipeProvider(lookup, (id, recipe) -> {
                    if (recipes.putIfAbsent(id, recipe) != null) throw new IllegalStateException("Duplicate recipe " + id);
                }).buildRecipes();
                return CompletableFuture.allOf(recipes.entrySet().stream()
                        .map(recipe -> DataProvider.saveStable(output, recipe.getValue(), pathProvider.json(recipe.getKey())))
                        .toArray(CompletableFuture[]::new));
            });
        }
    }
}
