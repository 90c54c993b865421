// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

/**
 * One box, in block units (0 to 1).
 */
public record VoxelShape(AABB bounds) {
}
