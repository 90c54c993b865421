/*
 * Generates biome tag data that puts both mod cave biomes in the overworld tag, so anything keyed
 * on that tag also covers them.
 */
package net.drametor.chromacore.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.tags.BiomeTags;
import net.drametor.chromacore.worldgen.ModBiomes;

public class ModBiomeTagsProvider extends BiomeTagsProvider {

    public ModBiomeTagsProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pRegistries) {
        super(pOutput, pRegistries);
    }

    @Override
    protected void addTags(HolderLookup.Provider registries) {
        this.tag(BiomeTags.IS_OVERWORLD)
                .add(ModBiomes.SHIMMER_CAVES)
                .add(ModBiomes.AZURE_CAVES);
    }

}
