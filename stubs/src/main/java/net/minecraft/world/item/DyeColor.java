// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.world.item;

public enum DyeColor {
    ORANGE, YELLOW, RED
}
