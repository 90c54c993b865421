/*
 * Runs data generation into a temporary folder and checks what it writes: the file count per
 * folder, that every texture a model names exists in the source resources, and sample values in
 * recipes, tags and loot tables. Further tests check three failure paths, each ending in an
 * exception: a recipe with no unlock criterion, a biome tag naming a biome the lookup lacks, and a
 * damage type the level does not have.
 */
package net.drametor.chromacore.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageType;
import net.neoforged.fml.loading.FMLLoader;
import net.drametor.chromacore.registry.ModDamageTypes;
import net.drametor.chromacore.registry.ModItems;

class ModDataGeneratorsTest {

    @BeforeAll
    static void load() {
        FMLLoader.load();
    }

    /**
     * Files.list is not recursive, so only the direct entries of the folder are counted.
     * try-with-resources closes the directory stream.
     */
    private static long count(Path folder) throws IOException {
        try (Stream<Path> files = Files.list(folder)) {
            return files.count();
        }
    }

    /**
     * Reads the whole file and requires a JSON object at the top level; anything else throws.
     */
    private static JsonObject json(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void dataRunWritesEveryProvidersFiles(@TempDir Path out) throws IOException {
        // @TempDir provides a fresh, empty folder for each run, so the counts below see only this
        // run's output.
        FMLLoader.runData(out);

        Path assets = out.resolve("assets/chromacore");
        Path data = out.resolve("data/chromacore");
        // 26 blockstates and 26 block loot tables match the 26 blocks in the start-up summary; 28
        // item models match the 28 items.
        assertEquals(26, count(assets.resolve("blockstates")));
        assertEquals(28, count(assets.resolve("models/item")));
        assertEquals(26, count(data.resolve("loot_table/blocks")));
        assertEquals(30, count(data.resolve("recipe")));
        assertEquals(24, count(data.resolve("worldgen/configured_feature")));
        assertEquals(27, count(data.resolve("worldgen/placed_feature")));
        assertEquals(3, count(data.resolve("worldgen/biome")));
        assertEquals(2, count(data.resolve("damage_type")));

        // Every texture a model names is shipped.
        try (Stream<Path> models = Files.walk(assets.resolve("models"))) {
            // Files.walk is recursive, so block and item models under every subfolder are all
            // checked. Directories are filtered out.
            for (Path model : models.filter(Files::isRegularFile).toList()) {
                JsonObject textures = json(model).getAsJsonObject("textures");
                // A model with no textures object is skipped.
                if (textures == null) continue;
                for (String key : textures.keySet()) {
                    // Each texture value is parsed as a namespace:path identifier.
                    Identifier texture = Identifier.parse(textures.get(key).getAsString());
                    // The path is resolved against the working directory, so this check only
                    // passes when the test runs from the project root. A texture in any namespace,
                    // minecraft included, must exist under src/main/resources.
                    assertTrue(Files.exists(Path.of("src/main/resources/assets", texture.namespace(), "textures", texture.path() + ".png")), texture::toString);
                }
            }
        }

        JsonObject stairs = json(data.resolve("recipe/polished_lepidolite_stairs.json"));
        // "#" is the pattern symbol that stands for polished lepidolite. The recipe yields 4
        // stairs.
        assertEquals("chromacore:polished_lepidolite", stairs.getAsJsonObject("key").get("#").getAsString());
        assertEquals(4, stairs.getAsJsonObject("result").get("count").getAsInt());
        assertEquals("minecraft:stonecutting", json(data.resolve("recipe/lepidolite_bricks_from_polished_lepidolite_stonecutting.json")).get("type").getAsString());
        // The celestine block recipe's "#" key must be the celestine shard.
        assertEquals("chromacore:celestine_shard", json(data.resolve("recipe/celestine_block_from_shards.json")).getAsJsonObject("key").get("#").getAsString());
        String pickaxe = Files.readString(out.resolve("data/minecraft/tags/block/mineable/pickaxe.json"));
        // A single pickaxe tag file must cover both a lepidolite wall and the amber cluster.
        assertTrue(pickaxe.contains("chromacore:lepidolite_brick_wall") && pickaxe.contains("chromacore:amber_cluster"));
        String shimmerlight = Files.readString(data.resolve("loot_table/blocks/shimmerlight.json"));
        // The "\"max\": 4" substring depends on the generator's pretty printing, which puts a
        // space after the colon.
        assertTrue(shimmerlight.contains("chromacore:shimmer_dust") && shimmerlight.contains("\"max\": 4"));
        assertTrue(Files.readString(data.resolve("loot_table/blocks/shimmerbloom_wall_fan.json")).contains("chromacore:shimmerbloom_fan"));
        // The two values are compared as compact JSON text, so their order is fixed: shimmer_caves
        // comes before azure_caves.
        assertEquals("[\"chromacore:shimmer_caves\",\"chromacore:azure_caves\"]",
                json(out.resolve("data/minecraft/tags/worldgen/biome/is_overworld.json")).get("values").toString());
    }

    @Test
    void recipeWithoutUnlockCriterionIsRefused() {
        // unlockedBy is never called on this builder. Saving it with an output that does nothing
        // must throw IllegalStateException.
        ShapelessRecipeBuilder recipe = ShapelessRecipeBuilder.shapeless(BuiltInRegistries.ITEM, RecipeCategory.MISC, ModItems.CELESTINE_SHARD.get())
                .requires(ModItems.CELESTINE_SPIKE.get());
        assertThrows(IllegalStateException.class, () -> recipe.save((id, json) -> { }));
    }

    @Test
    void biomeTagNamingABiomeTheLookupLacksIsRefused(@TempDir Path out) {
        // The lookup holds a biome registry with no entries, so no mod biome can be resolved from
        // it.
        HolderLookup.Provider noModBiomes = new RegistrySetBuilder().add(Registries.BIOME, context -> { })
                .build(BuiltInRegistries::lookupOrThrow);
        ModBiomeTagsProvider provider = new ModBiomeTagsProvider(new PackOutput(out), CompletableFuture.completedFuture(noModBiomes));

        // run returns a future, and its failure only surfaces on join, wrapped in a
        // CompletionException. The cause's message must name shimmer_caves.
        CompletionException refused = assertThrows(CompletionException.class, () -> provider.run((path, bytes) -> { }).join());
        assertTrue(refused.getCause().getMessage().contains("chromacore:shimmer_caves"));
    }

    @Test
    void damageSourcesComeFromTheLevelsDamageTypes() {
        ServerLevel level = FMLLoader.createLevel();
        // Passing null for both entities is accepted. The source still resolves to the
        // AMBER_CHARGE type.
        assertTrue(ModDamageTypes.source(level, ModDamageTypes.AMBER_CHARGE, null, null).is(ModDamageTypes.AMBER_CHARGE));
        // The message id uses a dot form, chromacore.azure_beam, not the colon form of the key.
        assertEquals("chromacore.azure_beam", ModDamageTypes.source(level, ModDamageTypes.AZURE_BEAM, null, null).type().value().msgId());

        ResourceKey<DamageType> absent = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.fromNamespaceAndPath("chromacore", "absent"));
        // A key that is missing from the level's damage type registry makes source throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> ModDamageTypes.source(level, absent, null, null));
    }
}
