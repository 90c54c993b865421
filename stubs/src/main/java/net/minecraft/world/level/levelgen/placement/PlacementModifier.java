// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.world.level.levelgen.placement;

/**
 * A step of a placed feature's placement, kept as data; the stand-in does not run it.
 */
public interface PlacementModifier {
}
