// Stand-in for the host: Minecraft.
package net.minecraft.world.item;

public enum DyeColor {
    ORANGE, YELLOW, RED
}
