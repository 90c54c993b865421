// Stand-in for the host: Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.jspecify.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
    public final List<Sound> sounds = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final HolderLookup.Provider registries;
    private final RandomSource random = RandomSource.create(0L);
    private final int minY;
    private final int height;

    protected Level(HolderLookup.Provider registries, int minY, int height) {
        this.registries = registries;
        this.minY = minY;
        this.height = height;
    }

    public HolderLookup.Provider registryAccess() {
        return registries;
    }

    @Override
    public RandomSource getRandom() {
        return random;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /**
     * Flags are ignored, so no neighbour updates or notifications happen.
     */
    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (!isInsideBuildHeight(pos)) return false;
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    @Override
    public boolean isInsideBuildHeight(BlockPos pos) {
        return pos.getY() >= minY && pos.getY() < minY + height;
    }

    @Override
    public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
        for (int y = minY + height - 1; y >= minY; y--) {
            if (type.isOpaque(getBlockState(new BlockPos(pos.getX(), y, pos.getZ())))) return new BlockPos(pos.getX(), y + 1, pos.getZ());
        }
        return new BlockPos(pos.getX(), minY, pos.getZ());
    }

    @Override
    public int getMaxLocalRawBrightness(BlockPos pos) {
        // Simplified light: 15 at or above the surface, else 0, raised by each block's emission
        // minus its Manhattan distance; Minecraft propagates light through blocks.
        int light = pos.getY() >= getHeightmapPos(Heightmap.Types.WORLD_SURFACE, pos).getY() ? 15 : 0;
        for (Map.Entry<BlockPos, BlockState> block : blocks.entrySet()) {
            BlockPos from = block.getKey();
            int distance = Math.abs(from.getX() - pos.getX()) + Math.abs(from.getY() - pos.getY()) + Math.abs(from.getZ() - pos.getZ());
            light = Math.max(light, block.getValue().getLightEmission() - distance);
        }
        return light;
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }

    /**
     * Records the sound in the sounds list instead of playing it; except, source, volume and pitch
     * are dropped.
     */
    public void playSound(@Nullable Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, new Vec3(x, y, z)));
    }

    public record Sound(SoundEvent sound, Vec3 position) {
    }
}
