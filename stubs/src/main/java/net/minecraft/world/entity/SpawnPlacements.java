// Stand-in for the host: Minecraft.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class SpawnPlacements {
    private static final Map<EntityType<?>, SpawnPredicate<?>> RULES = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T extends Entity> SpawnPredicate<T> get(EntityType<T> type) {
        return (SpawnPredicate<T>) RULES.get(type);
    }

    /**
     * Minecraft's registration also stores placement type and heightmap, and throws on a duplicate
     * type; this set just overwrites.
     */
    public static <T extends Entity> void set(EntityType<T> type, SpawnPredicate<T> rule) {
        RULES.put(type, rule);
    }

    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, LevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        SpawnPredicate<T> rule = get(type);
        return rule == null || rule.test(type, level, reason, pos, random);
    }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, LevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
    }
}
