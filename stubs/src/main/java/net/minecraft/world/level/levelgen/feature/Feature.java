// Stand-in for the host: Minecraft.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SpeleothemClusterConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    public static final Feature<SimpleBlockConfiguration> SIMPLE_BLOCK = vanilla("simple_block");
    public static final Feature<OreConfiguration> ORE = vanilla("ore");
    public static final Feature<HugeFungusConfiguration> HUGE_FUNGUS = vanilla("huge_fungus");
    public static final Feature<SpeleothemClusterConfiguration> SPELEOTHEM_CLUSTER = vanilla("speleothem_cluster");

    /**
     * The codec is dropped here; Minecraft's Feature keeps it to build its configured codec.
     */
    public Feature(Codec<FC> codec) {
    }

    public abstract boolean place(FeaturePlaceContext<FC> context);

    private static <FC extends FeatureConfiguration> Feature<FC> vanilla(String name) {
        Feature<FC> feature = new Feature<>(null) {
            @Override
            public boolean place(FeaturePlaceContext<FC> context) {
                throw new UnsupportedOperationException("minecraft:" + name + " is not placed by the stand-in");
            }
        };
        BuiltInRegistries.FEATURE.register(ResourceKey.create(Registries.FEATURE, Identifier.withDefaultNamespace(name)), feature);
        return feature;
    }
}
