// Stand-in for the host: Minecraft.
package net.minecraft.world.level.material;

public enum MapColor {
    NONE, COLOR_MAGENTA, COLOR_PURPLE, COLOR_LIGHT_BLUE, COLOR_ORANGE
}
