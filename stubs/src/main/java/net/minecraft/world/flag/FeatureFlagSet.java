// Stand-in for the host: Minecraft.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
