// Stand-in for the host: Minecraft.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public record MobSpawnSettings(Map<MobCategory, List<Spawn>> spawners) {

    public record SpawnerData(EntityType<?> type, int minCount, int maxCount) {
    }

    public record Spawn(int weight, SpawnerData data) {
    }

    public static class Builder {
        /**
         * Categories never added get no entry; Minecraft's builder holds every category.
         */
        private final Map<MobCategory, List<Spawn>> spawners = new LinkedHashMap<>();

        public Builder addSpawn(MobCategory category, int weight, SpawnerData data) {
            spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(new Spawn(weight, data));
            return this;
        }

        public MobSpawnSettings build() {
            return new MobSpawnSettings(Map.copyOf(spawners));
        }
    }
}
