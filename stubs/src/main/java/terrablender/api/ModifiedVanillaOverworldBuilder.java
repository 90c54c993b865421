// Stand-in for the host: TerraBlender.
package terrablender.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.Climate.Parameter;

public class ModifiedVanillaOverworldBuilder {
    private static final Parameter FULL = Parameter.span(-1F, 1F);
    private static final Parameter UNDERGROUND = Parameter.span(0.2F, 0.9F);
    /**
     * Three cave slots stand in for TerraBlender's full set of vanilla overworld biome entries.
     */
    private static final List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> VANILLA = List.of(
            Pair.of(Climate.parameters(FULL, FULL, Parameter.span(0.8F, 1F), FULL, UNDERGROUND, FULL, 0F), vanilla("dripstone_caves")),
            Pair.of(Climate.parameters(FULL, Parameter.span(0.7F, 1F), FULL, FULL, UNDERGROUND, FULL, 0F), vanilla("lush_caves")),
            Pair.of(Climate.parameters(FULL, FULL, Parameter.span(-0.19F, 0.55F), Parameter.span(0.45F, 1F), UNDERGROUND,
                    Parameter.span(-1.1F, -0.85F), 0F), vanilla("sulfur_caves")));
    private final Map<Climate.ParameterPoint, Climate.ParameterPoint> parameters = new HashMap<>();
    private final Map<Climate.ParameterPoint, ResourceKey<Biome>> biomes = new HashMap<>();

    private static ResourceKey<Biome> vanilla(String name) {
        return ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace(name));
    }

    public void replaceParameter(Climate.ParameterPoint original, Climate.ParameterPoint replacement) {
        parameters.put(original, replacement);
    }

    public void replaceBiome(Climate.ParameterPoint original, ResourceKey<Biome> replacement) {
        biomes.put(original, replacement);
    }

    /**
     * Both maps are keyed by the slot's original point, so a biome replacement still matches after
     * the slot's parameter has been replaced.
     */
    List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> build() {
        return VANILLA.stream().map(slot -> Pair.of(parameters.getOrDefault(slot.getFirst(), slot.getFirst()),
                biomes.getOrDefault(slot.getFirst(), slot.getSecond()))).toList();
    }
}
