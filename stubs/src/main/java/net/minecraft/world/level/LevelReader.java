// Stand-in for the host: Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
    boolean isInsideBuildHeight(BlockPos pos);

    BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos);

    int getMaxLocalRawBrightness(BlockPos pos);
}
