// Stand-in for the host: NeoForge.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;

public class RegisterSpawnPlacementsEvent extends Event {

    public <T extends Entity> void register(EntityType<T> type, SpawnPlacementTypes placementType, Heightmap.Types heightmap,
                                            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.SpawnPredicate<T> existing = SpawnPlacements.get(type);
        // The predicate is applied at once. When no predicate exists yet, every operation simply
        // sets the new one.
        if (existing == null || operation == Operation.REPLACE) SpawnPlacements.set(type, predicate);
        else if (operation == Operation.AND) SpawnPlacements.set(type, (t, level, reason, pos, random) ->
                existing.test(t, level, reason, pos, random) && predicate.test(t, level, reason, pos, random));
        else SpawnPlacements.set(type, (t, level, reason, pos, random) ->
                existing.test(t, level, reason, pos, random) || predicate.test(t, level, reason, pos, random));
    }

    public enum Operation {
        REPLACE, OR, AND
    }
}
