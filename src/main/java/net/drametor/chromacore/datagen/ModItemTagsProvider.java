/*
 * Generates item tag data that adds the lepidolite stairs, slab and wall items to the shared
 * stairs, slabs and walls item tags, matching the block tags set for the same blocks. Stairs and
 * slabs use tag keys built here, while walls uses the ItemTags constant. Item suppliers are
 * converted to built-in registry keys through keys.
 */
package net.drametor.chromacore.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ItemTagsProvider;
import net.drametor.chromacore.Constants;
import net.drametor.chromacore.registry.ModItems;

public class ModItemTagsProvider extends ItemTagsProvider {
    /**
     * Built in the default minecraft namespace, so these keys name the same tags as the vanilla
     * slabs and stairs item tags, not mod-specific ones.
     */
    private static final TagKey<Item> SLABS = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("slabs"));
    private static final TagKey<Item> STAIRS = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("stairs"));

    public ModItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, Constants.MOD_ID);
    }

    @Override
    protected void addTags(HolderLookup.Provider registries) {
        //region Stairs, Slabs & Walls
        tag(STAIRS)
                .addAll(keys(List.of(
                        ModItems.LEPIDOLITE_STAIRS,
                        ModItems.POLISHED_LEPIDOLITE_STAIRS,
                        ModItems.LEPIDOLITE_BRICK_STAIRS
                )));
        tag(SLABS)
                .addAll(keys(List.of(
                        ModItems.LEPIDOLITE_SLAB,
                        ModItems.POLISHED_LEPIDOLITE_SLAB,
                        ModItems.LEPIDOLITE_BRICK_SLAB
                )));
        tag(ItemTags.WALLS)
                .addAll(keys(List.of(
                        ModItems.LEPIDOLITE_WALL,
                        ModItems.POLISHED_LEPIDOLITE_WALL,
                        ModItems.LEPIDOLITE_BRICK_WALL
                )));
        //endregion
    }

    /**
     * Same conversion as in the block tags provider: each item supplier is resolved and replaced
     * by its registry key, keeping list order. The items must already be registered when this
     * runs.
     */
    private static List<ResourceKey<Item>> keys(List<Supplier<Item>> items) {
        return items.stream()
                .map(item -> item.get().builtInRegistryHolder().key())
                .collect(Collectors.toList());
    }
}
