/*
 * A spawn predicate for allays that admits only covered, dark positions before deferring to the
 * generic mob checks.
 */
package net.drametor.chromacore.worldgen;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class ChromacoreSpawnRules {
    public static boolean checkAllaySpawnRules(EntityType<Allay> allay, LevelAccessor level, EntitySpawnReason spawnReason, BlockPos pos, RandomSource random) {
        // The tests run left to right and stop at the first failure. The position must lie below
        // its column's world-surface height, meaning it is under some block. Raw light there must
        // be 6 or less, so a light level of 7 already rejects the spawn.
        return pos.getY() < level.getHeightmapPos(Heightmap.Types.WORLD_SURFACE, pos).getY()
                && level.getMaxLocalRawBrightness(pos) < 7
                && Mob.checkMobSpawnRules(allay, level, spawnReason, pos, random);
    }
}
