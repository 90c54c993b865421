/*
 * Registers five world-generation feature types through Services.REGISTRY, each paired with the
 * codec its configuration is read with. Calling init() loads the class and runs these
 * registrations.
 */
package net.drametor.chromacore.registry;

import java.util.function.Supplier;

import net.minecraft.world.level.levelgen.feature.configurations.LargeDripstoneConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.drametor.chromacore.platform.Services;
import net.drametor.chromacore.worldgen.AmberBlobConfiguration;
import net.drametor.chromacore.worldgen.AmberBlobFeature;
import net.drametor.chromacore.worldgen.AmberClusterFeature;
import net.drametor.chromacore.worldgen.LargeAmberFeature;
import net.drametor.chromacore.worldgen.LargeCelestineFeature;
import net.drametor.chromacore.worldgen.ShimmeringVinesFeature;

public class ModFeatures {

    /**
     * The large celestine and large amber features both reuse the vanilla
     * LargeDripstoneConfiguration codec. Their configured features are therefore written in the
     * same format as large dripstone.
     */
    public static final Supplier<LargeCelestineFeature> LARGE_CELESTINE = Services.REGISTRY.registerFeature("large_celestine",
            () -> new LargeCelestineFeature(LargeDripstoneConfiguration.CODEC));
    /**
     * Takes NoneFeatureConfiguration, so its configured feature carries no settings, and the same
     * holds for AMBER_CLUSTER below.
     */
    public static final Supplier<ShimmeringVinesFeature> SHIMMERING_VINES = Services.REGISTRY.registerFeature("shimmering_vines",
            () -> new ShimmeringVinesFeature(NoneFeatureConfiguration.CODEC));
    public static final Supplier<LargeAmberFeature> LARGE_AMBER = Services.REGISTRY.registerFeature("large_amber",
            () -> new LargeAmberFeature(LargeDripstoneConfiguration.CODEC));
    public static final Supplier<AmberClusterFeature> AMBER_CLUSTER = Services.REGISTRY.registerFeature("amber_cluster",
            () -> new AmberClusterFeature(NoneFeatureConfiguration.CODEC));
    /**
     * This is the only feature here with a configuration type of the mod's own,
     * AmberBlobConfiguration.
     */
    public static final Supplier<AmberBlobFeature> AMBER_BLOB = Services.REGISTRY.registerFeature("amber_blob",
            () -> new AmberBlobFeature(AmberBlobConfiguration.CODEC));

    public static void init() {

    }
}
