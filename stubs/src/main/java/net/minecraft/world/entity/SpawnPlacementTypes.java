// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.world.entity;

public enum SpawnPlacementTypes {
    ON_GROUND
}
