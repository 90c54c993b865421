// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.world.level.levelgen.placement;

public record HeightRangePlacement(String from, String to) implements PlacementModifier {
}
