// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.world.item;

public enum ItemUseAnimation {
    NONE, EAT, DRINK
}
