/*
 * Hooks the mod's data providers to the client data-gathering event: block states, loot tables,
 * recipes, and block and item tags. It then adds datapack registry entries built from the
 * configured feature, placed feature, biome and damage type bootstraps. The biome tag provider is
 * created after createDatapackRegistryObjects, so its registry lookup already contains the mod's
 * own biomes that the tags refer to.
 */
package net.drametor.chromacore.datagen;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.drametor.chromacore.registry.ModDamageTypes;
import net.drametor.chromacore.worldgen.ModBiomes;
import net.drametor.chromacore.worldgen.ModConfiguredFeatures;
import net.drametor.chromacore.worldgen.ModPlacedFeatures;

public class ModDataGenerators {

    public static void gatherData(GatherDataEvent.Client event) {
        event.createProvider(ModBlockStateProvider::new);
        event.createProvider(ModLootTableProvider::new);
        event.createProvider(ModRecipeProvider.Runner::new);
        event.createProvider(ModBlockTagsProvider::new);
        event.createProvider(ModItemTagsProvider::new);
        RegistrySetBuilder registrySetBuilder = new RegistrySetBuilder()
                .add(Registries.CONFIGURED_FEATURE, ModConfiguredFeatures::bootstrap)
                .add(Registries.PLACED_FEATURE, ModPlacedFeatures::bootstrap)
                .add(Registries.BIOME, ModBiomes::bootstrap)
                .add(Registries.DAMAGE_TYPE, ModDamageTypes::bootstrap);
        // Providers created after this call receive a lookup that includes the entries above.
        // Moving providers that need the mod biomes above this line would hide those biomes from
        // them.
        event.createDatapackRegistryObjects(registrySetBuilder);
        event.createProvider(ModBiomeTagsProvider::new);
    }

}
