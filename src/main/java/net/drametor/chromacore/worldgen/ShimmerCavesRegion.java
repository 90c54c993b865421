/*
 * Registers a TerraBlender overworld region that copies the vanilla overworld biome layout and
 * then changes three underground cave slots to hold the mod's cave biomes. The static climate
 * points name those vanilla slots by their exact values and define the replacement ranges.
 * addBiomes applies a parameter swap and then a biome swap to each slot, naming the slot by its
 * original point in both calls.
 */
package net.drametor.chromacore.worldgen;

import static net.minecraft.world.level.biome.Climate.parameters;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate.Parameter;
import net.minecraft.world.level.biome.Climate.ParameterPoint;

import terrablender.api.Region;
import terrablender.api.RegionType;

public class ShimmerCavesRegion extends Region {
    /**
     * Covers the whole -1 to 1 axis, so a slot using it does not filter on that climate value.
     */
    private static final Parameter FULL_RANGE = Parameter.span(-1F, 1F);

    /**
     * Depth span shared by every point below, which keeps each matched slot underground.
     */
    private static final Parameter DEPTH_UNDERGROUND = Parameter.span(0.2F, 0.9F);

    /**
     * Argument order is temperature, humidity, continentalness, erosion, depth, weirdness, offset;
     * this point is picked out by continentalness 0.8 to 1 alone.
     */
    private static final ParameterPoint DRIPSTONE_CAVES_ORIGINAL = parameters(FULL_RANGE, FULL_RANGE,
        Parameter.span(0.8F, 1F), FULL_RANGE, DEPTH_UNDERGROUND, FULL_RANGE, 0F);

    /**
     * The low humidity span is centred on zero, for example -0.4833 to 0.4833, so its width is
     * 0.9666.
     */
    private static final Parameter EQUALIZED_HUMIDITY_LOW = Parameter.span(-0.4833F, 0.4833F);

    private static final Parameter EQUALIZED_HUMIDITY_HIGH = Parameter.span(0.0333F, 1F);

    private static final Parameter EQUALIZED_CONTINENTALNESS_SHIMMER = Parameter.span(0.1533F, 1F);

    private static final Parameter EQUALIZED_CONTINENTALNESS_AZURE = Parameter.span(-0.2233F, 0.6233F);

    private static final Parameter EQUALIZED_CONTINENTALNESS_AMBER = Parameter.span(-0.2433F, 0.6033F);

    /**
     * Widens continentalness from 0.8–1 to 0.1533–1 while limiting humidity, erosion (-0.6 to 1)
     * and weirdness (-1 to 0.3).
     */
    private static final ParameterPoint DRIPSTONE_CAVES_MEDIUM = parameters(FULL_RANGE, EQUALIZED_HUMIDITY_LOW,
        EQUALIZED_CONTINENTALNESS_SHIMMER, Parameter.span(-0.6F, 1F), DEPTH_UNDERGROUND,
        Parameter.span(-1F, 0.3F), 0F);

    private static final ParameterPoint LUSH_CAVES_ORIGINAL = parameters(FULL_RANGE,
        Parameter.span(0.7F, 1F), FULL_RANGE, FULL_RANGE, DEPTH_UNDERGROUND, FULL_RANGE, 0F);

    private static final ParameterPoint LUSH_CAVES_MEDIUM = parameters(FULL_RANGE, EQUALIZED_HUMIDITY_HIGH,
        EQUALIZED_CONTINENTALNESS_AZURE, Parameter.span(-0.6F, 1F), DEPTH_UNDERGROUND,
        Parameter.span(-1F, 0.3F), 0F);

    /**
     * Picked out by continentalness, erosion and weirdness -1.1 to -0.85 together.
     */
    private static final ParameterPoint SULFUR_CAVES_ORIGINAL = parameters(FULL_RANGE,
        FULL_RANGE, Parameter.span(-0.19F, 0.55F), Parameter.span(0.45F, 1F), DEPTH_UNDERGROUND,
        Parameter.span(-1.1F, -0.85F), 0F);

    private static final ParameterPoint AMBER_CAVES_MEDIUM = parameters(FULL_RANGE, EQUALIZED_HUMIDITY_LOW,
        EQUALIZED_CONTINENTALNESS_AMBER, Parameter.span(-0.6F, 1F), DEPTH_UNDERGROUND,
        Parameter.span(-1F, 0.3F), 0F);

    public ShimmerCavesRegion() {
        // Weight 1 sets this region's share against other registered overworld regions.
        super(Identifier.fromNamespaceAndPath("chromacore", "shimmer_caves"), RegionType.OVERWORLD, 1);
    }

    @Override
    public void addBiomes(
        Registry<Biome> registry,
        Consumer<Pair<ParameterPoint, ResourceKey<Biome>>> mapper
    ) {
        // Resize the vanilla cave biome slots, then swap in the mod's cave biomes
        this.addModifiedVanillaOverworldBiomes(mapper, builder -> {
            // The original point must match the vanilla slot's values exactly to be found.
            builder.replaceParameter(DRIPSTONE_CAVES_ORIGINAL, DRIPSTONE_CAVES_MEDIUM);
            builder.replaceBiome(DRIPSTONE_CAVES_ORIGINAL, ModBiomes.SHIMMER_CAVES);

            builder.replaceParameter(LUSH_CAVES_ORIGINAL, LUSH_CAVES_MEDIUM);
            builder.replaceBiome(LUSH_CAVES_ORIGINAL, ModBiomes.AZURE_CAVES);

            builder.replaceParameter(SULFUR_CAVES_ORIGINAL, AMBER_CAVES_MEDIUM);
            builder.replaceBiome(SULFUR_CAVES_ORIGINAL, ModBiomes.AMBER_CAVES);
        });
    }

}
