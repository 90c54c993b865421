// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.world.level;

public interface WorldGenLevel extends LevelAccessor {
}
