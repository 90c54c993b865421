// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.world.level.levelgen.carver;

public class ConfiguredWorldCarver<WC> {
}
