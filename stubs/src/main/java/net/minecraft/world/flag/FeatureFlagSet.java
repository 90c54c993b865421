// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.world.flag;

/**
 * Every block of the stand-in is enabled in every set.
 */
public final class FeatureFlagSet {
}
