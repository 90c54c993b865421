/*
 * Places the mod's cave features and checks spawn and biome rules against levels from
 * FMLLoader.createLevel(). Most tests build the stone shell from cave() and run one configured
 * feature through place(), which looks the feature up by key and seeds it with 7. They then scan a
 * box with find() to see which blocks changed. The "open" levels, with at most one stone block
 * set, supply the no-ceiling and no-cover cases. The last two tests read the allay spawn rules and
 * the azure biome's spawn list, then the single overworld region's climate-to-biome mapping.
 */
package net.drametor.chromacore.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.mojang.datafixers.util.Pair;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.neoforged.fml.loading.FMLLoader;
import net.drametor.chromacore.registry.ModBlocks;
import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;

class CaveWorldTest {

    /**
     * Runs once before any test, so it comes ahead of every FMLLoader.createLevel() call made
     * below.
     */
    @BeforeAll
    static void load() {
        FMLLoader.load();
    }

    /**
     * A stone cave from -8 to 8 across: floor y -2..0, air y 1..9, ceiling y 10..12.
     */
    private static ServerLevel cave() {
        ServerLevel level = FMLLoader.createLevel();
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                // Only the six solid layers are written; y 1..9 keeps whatever createLevel()
                // holds, which the tests treat as air (the cluster test checks isAir at y 5).
                for (int y : new int[]{-2, -1, 0, 10, 11, 12}) level.setBlockAndUpdate(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState());
            }
        }
        return level;
    }

    /**
     * Throws if the key is not in the level's configured-feature registry. Each call gets a fresh
     * RandomSource seeded 7, so the same level state and origin replay the same random sequence.
     * The boolean returned is the feature's own success flag.
     */
    private static boolean place(ServerLevel level, ResourceKey<ConfiguredFeature<?, ?>> key, BlockPos origin) {
        return level.registryAccess().lookupOrThrow(Registries.CONFIGURED_FEATURE).getOrThrow(key).value()
                .place(level, RandomSource.create(7L), origin);
    }

    /**
     * Scans x and z from -9 to 9 and y from -3 to 13, one block beyond the cave shell on every
     * side, so stray blocks written just outside it are caught too; 19 × 17 × 19 = 6137 positions,
     * listed in x, then y, then z order.
     */
    private static List<BlockPos> find(ServerLevel level, Block block) {
        List<BlockPos> found = new ArrayList<>();
        for (int x = -9; x <= 9; x++) {
            for (int y = -3; y <= 13; y++) {
                for (int z = -9; z <= 9; z++) {
                    if (level.getBlockState(new BlockPos(x, y, z)).is(block)) found.add(new BlockPos(x, y, z));
                }
            }
        }
        return found;
    }

    @Test
    void largeCelestineJoinsFloorAndCeilingOnlyWithinReplaceableBlocks() {
        ServerLevel level = cave();
        // Lepidolite beside the column's foot at (0,0,0) checks that the feature leaves blocks
        // outside its replaceable set untouched.
        level.setBlockAndUpdate(new BlockPos(1, 0, 0), ModBlocks.LEPIDOLITE.get().defaultBlockState());
        // The origin is mid-air at y 5; the feature must locate the floor surface (y 0) and
        // ceiling surface (y 10) by itself.
        assertTrue(place(level, ModConfiguredFeatures.LARGE_CELESTINE, new BlockPos(0, 5, 0)));

        List<BlockPos> celestine = find(level, ModBlocks.CELESTINE_BLOCK.get());
        assertTrue(celestine.contains(new BlockPos(0, 10, 0)));
        assertTrue(celestine.contains(new BlockPos(0, 0, 0)));
        assertTrue(celestine.stream().allMatch(pos -> pos.getY() >= 0 && pos.getY() <= 10));
        assertTrue(level.getBlockState(new BlockPos(1, 0, 0)).is(ModBlocks.LEPIDOLITE.get()));
        // No amber appears, so this key yields only celestine.
        assertTrue(find(level, ModBlocks.AMBER_BLOCK.get()).isEmpty());

        // With a floor outside the replaceable set, or no ceiling in range, nothing is placed.
        ServerLevel lepidoliteFloor = cave();
        // This time the lepidolite is directly under the origin, so the floor block itself is not
        // replaceable.
        lepidoliteFloor.setBlockAndUpdate(BlockPos.ZERO, ModBlocks.LEPIDOLITE.get().defaultBlockState());
        assertFalse(place(lepidoliteFloor, ModConfiguredFeatures.LARGE_CELESTINE, new BlockPos(0, 5, 0)));
        // A single stone block gives a floor under the origin but nothing above it: the no-ceiling
        // case.
        ServerLevel open = FMLLoader.createLevel();
        open.setBlockAndUpdate(BlockPos.ZERO, Blocks.STONE.defaultBlockState());
        assertFalse(place(open, ModConfiguredFeatures.LARGE_CELESTINE, new BlockPos(0, 5, 0)));
        // The failed placement must leave no partial column behind.
        assertTrue(find(open, ModBlocks.CELESTINE_BLOCK.get()).isEmpty());
    }

    @Test
    void largeAmberIsTheSameColumnInAmber() {
        ServerLevel level = cave();
        assertTrue(place(level, ModConfiguredFeatures.LARGE_AMBER, new BlockPos(0, 5, 0)));
        // The amber variant reaches the same ceiling block, y 10, that the celestine column did.
        assertTrue(find(level, ModBlocks.AMBER_BLOCK.get()).contains(new BlockPos(0, 10, 0)));
        assertTrue(find(level, ModBlocks.CELESTINE_BLOCK.get()).isEmpty());
    }

    @Test
    void amberBlobTurnsOnlyStoneIntoAmber() {
        ServerLevel level = cave();
        // The origin (0,1,0) is the first air layer, just above the floor.
        assertTrue(place(level, ModConfiguredFeatures.AMBER_BLOB, new BlockPos(0, 1, 0)));
        List<BlockPos> amber = find(level, ModBlocks.AMBER_BLOCK.get());
        assertFalse(amber.isEmpty());
        // Amber must stay in the floor layers y -2..0 and within radius 8 of the origin (0,1,0).
        // For example, (8,0,0) gives 64 + 1 + 0 = 65 > 64 and must stay stone, while (7,0,3) gives
        // 49 + 1 + 9 = 59 and may turn to amber. Air inside the sphere therefore never becomes
        // amber.
        assertTrue(amber.stream().allMatch(pos -> pos.getY() <= 0 && pos.getY() >= -2
                && pos.getX() * pos.getX() + (pos.getY() - 1) * (pos.getY() - 1) + pos.getZ() * pos.getZ() <= 8 * 8));

        // The deposit variant, run in a fresh level with nothing placed, must report failure.
        assertFalse(place(FMLLoader.createLevel(), ModConfiguredFeatures.AMBER_DEPOSIT_BLOB, new BlockPos(0, 1, 0)));
    }

    @Test
    void amberClusterNeedsASolidFaceAndFacesAwayFromIt() {
        ServerLevel level = cave();
        BlockPos onFloor = new BlockPos(0, 1, 0);
        assertTrue(place(level, ModConfiguredFeatures.AMBER_CLUSTER, onFloor));
        // On the floor the solid face is below, so the cluster points UP, away from it.
        assertEquals(Direction.UP, level.getBlockState(onFloor).getValue(AmethystClusterBlock.FACING));
        BlockPos underCeiling = new BlockPos(0, 9, 0);
        assertTrue(place(level, ModConfiguredFeatures.AMBER_CLUSTER, underCeiling));
        // At y 9 the solid face is the ceiling at y 10 above, so the cluster points DOWN.
        assertEquals(Direction.DOWN, level.getBlockState(underCeiling).getValue(AmethystClusterBlock.FACING));

        // All six neighbours of (0,5,0) are air, so there is no face to attach to and placement
        // fails, leaving the spot as air.
        assertFalse(place(level, ModConfiguredFeatures.AMBER_CLUSTER, new BlockPos(0, 5, 0)));
        assertTrue(level.getBlockState(new BlockPos(0, 5, 0)).isAir());
    }

    @Test
    void shimmeringVinesHangFromTheCeilingWithTheHeadAtTheBottom() {
        ServerLevel level = cave();
        // The origin (2,3,2) is mid-air, yet the vine must end up hanging from the ceiling.
        assertTrue(place(level, ModConfiguredFeatures.SHIMMERING_VINES, new BlockPos(2, 3, 2)));
        List<BlockPos> heads = find(level, ModBlocks.SHIMMERING_VINES.get());
        assertEquals(1, heads.size());
        BlockPos head = heads.get(0);
        // Every block from just above the single head up to y 9, right under the ceiling, must be
        // vine plant, so the vine is one unbroken column; if the head is at y 9 the loop checks
        // nothing.
        for (int y = head.getY() + 1; y < 10; y++) {
            assertTrue(level.getBlockState(new BlockPos(2, y, 2)).is(ModBlocks.SHIMMERING_VINES_PLANT.get()));
        }

        ServerLevel open = FMLLoader.createLevel();
        // With nothing overhead there is no ceiling to hang from.
        assertFalse(place(open, ModConfiguredFeatures.SHIMMERING_VINES, new BlockPos(2, 3, 2)));
    }

    @Test
    void allaysSpawnOnlyUnderCoverInTheDark() {
        ServerLevel level = cave();
        BlockPos inCave = new BlockPos(0, 1, 0);
        // (0,1,0) rests on the floor, under the ceiling, with no light source nearby, so every
        // condition holds.
        assertTrue(SpawnPlacements.checkSpawnRules(EntityTypes.ALLAY, level, EntitySpawnReason.NATURAL, inCave, level.getRandom()));
        // Floating in the cave fails the generic mob check.
        assertFalse(SpawnPlacements.checkSpawnRules(EntityTypes.ALLAY, level, EntitySpawnReason.NATURAL, new BlockPos(0, 5, 0), level.getRandom()));

        // A shimmerlight three blocks away makes the same spot fail. (-6,1,0), nine blocks from
        // it, still passes, so the light's effect ends somewhere between those distances.
        level.setBlockAndUpdate(new BlockPos(3, 1, 0), ModBlocks.SHIMMERLIGHT.get().defaultBlockState());
        assertFalse(SpawnPlacements.checkSpawnRules(EntityTypes.ALLAY, level, EntitySpawnReason.NATURAL, inCave, level.getRandom()));
        assertTrue(SpawnPlacements.checkSpawnRules(EntityTypes.ALLAY, level, EntitySpawnReason.NATURAL, new BlockPos(-6, 1, 0), level.getRandom()));

        ServerLevel open = FMLLoader.createLevel();
        open.setBlockAndUpdate(BlockPos.ZERO, Blocks.STONE.defaultBlockState());
        // Here there is a floor block but no cover overhead, so the under-cover condition fails.
        assertFalse(SpawnPlacements.checkSpawnRules(EntityTypes.ALLAY, open, EntitySpawnReason.NATURAL, new BlockPos(0, 1, 0), open.getRandom()));

        // Azure caves list the allay under the category its type counts toward, so that cap bounds them.
        Biome azure = level.registryAccess().lookupOrThrow(Registries.BIOME).getOrThrow(ModBiomes.AZURE_CAVES).value();
        // The expected entry has weight 8 and group size 1 to 1. It is looked up under whatever
        // category EntityTypes.ALLAY reports, so the assertion holds whichever category that is.
        assertEquals(List.of(new MobSpawnSettings.Spawn(8, new MobSpawnSettings.SpawnerData(EntityTypes.ALLAY, 1, 1))),
                azure.spawnSettings().spawners().get(EntityTypes.ALLAY.getCategory()));
    }

    @Test
    void shimmerCavesRegionResizesTheVanillaCaveSlots() {
        // Exactly one overworld region may exist, so any second registration fails this test.
        List<Region> regions = Regions.get(RegionType.OVERWORLD);
        assertEquals(1, regions.size());
        Region region = regions.get(0);
        assertEquals(Identifier.fromNamespaceAndPath("chromacore", "shimmer_caves"), region.getName());
        assertEquals(1, region.getWeight());

        List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapped = new ArrayList<>();
        // addBiomes passes each climate point and biome to the consumer. Mapped keeps them in
        // emission order, so the list comparison below also checks order.
        region.addBiomes(FMLLoader.createLevel().registryAccess().lookupOrThrow(Registries.BIOME), mapped::add);

        Climate.Parameter full = Climate.Parameter.span(-1F, 1F);
        Climate.Parameter underground = Climate.Parameter.span(0.2F, 0.9F);
        Climate.Parameter erosion = Climate.Parameter.span(-0.6F, 1F);
        Climate.Parameter weirdness = Climate.Parameter.span(-1F, 0.3F);
        // Climate.parameters takes temperature, humidity, continentalness, erosion, depth,
        // weirdness and offset; only humidity and continentalness differ between the three biomes.
        // Shimmer and amber caves share humidity -0.4833..0.4833 and differ in continentalness
        // (0.1533..1 against -0.2433..0.6033), and those two ranges overlap between 0.1533 and
        // 0.6033.
        assertEquals(List.of(
                Pair.of(Climate.parameters(full, Climate.Parameter.span(-0.4833F, 0.4833F), Climate.Parameter.span(0.1533F, 1F), erosion,
                        underground, weirdness, 0F), ModBiomes.SHIMMER_CAVES),
                Pair.of(Climate.parameters(full, Climate.Parameter.span(0.0333F, 1F), Climate.Parameter.span(-0.2233F, 0.6233F), erosion,
                        underground, weirdness, 0F), ModBiomes.AZURE_CAVES),
                Pair.of(Climate.parameters(full, Climate.Parameter.span(-0.4833F, 0.4833F), Climate.Parameter.span(-0.2433F, 0.6033F), erosion,
                        underground, weirdness, 0F), ModBiomes.AMBER_CAVES)), mapped);
    }
}
