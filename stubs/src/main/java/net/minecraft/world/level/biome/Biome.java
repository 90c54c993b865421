// Stand-in for the host: Minecraft.
package net.minecraft.world.level.biome;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.attribute.EnvironmentAttribute;

public record Biome(boolean hasPrecipitation, float temperature, float downfall, Map<String, Object> attributes,
                    BiomeSpecialEffects effects, MobSpawnSettings spawnSettings, BiomeGenerationSettings generationSettings) {

    public static class BiomeBuilder {
        private final Map<String, Object> attributes = new LinkedHashMap<>();
        private boolean hasPrecipitation;
        private float temperature;
        private float downfall;
        private BiomeSpecialEffects effects;
        private MobSpawnSettings spawnSettings;
        private BiomeGenerationSettings generationSettings;

        public BiomeBuilder hasPrecipitation(boolean hasPrecipitation) {
            this.hasPrecipitation = hasPrecipitation;
            return this;
        }

        public BiomeBuilder temperature(float temperature) {
            this.temperature = temperature;
            return this;
        }

        public BiomeBuilder downfall(float downfall) {
            this.downfall = downfall;
            return this;
        }

        public <T> BiomeBuilder setAttribute(EnvironmentAttribute<T> attribute, T value) {
            attributes.put(attribute.name(), value);
            return this;
        }

        public BiomeBuilder specialEffects(BiomeSpecialEffects effects) {
            this.effects = effects;
            return this;
        }

        public BiomeBuilder mobSpawnSettings(MobSpawnSettings spawnSettings) {
            this.spawnSettings = spawnSettings;
            return this;
        }

        public BiomeBuilder generationSettings(BiomeGenerationSettings generationSettings) {
            this.generationSettings = generationSettings;
            return this;
        }

        /**
         * Builds with nulls or defaults for unset parts, where Minecraft throws
         * IllegalStateException.
         */
        public Biome build() {
            return new Biome(hasPrecipitation, temperature, downfall, Map.copyOf(attributes), effects, spawnSettings, generationSettings);
        }
    }
}
