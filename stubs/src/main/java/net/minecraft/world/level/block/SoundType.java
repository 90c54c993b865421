// Stand-in for the host: Minecraft.
package net.minecraft.world.level.block;

public enum SoundType {
    STONE, FUNGUS, WEEPING_VINES, SHROOMLIGHT, AMETHYST_CLUSTER, CINNABAR, GRASS, WOOD
}
