// Stand-in for the host: Minecraft.
package net.minecraft.world.level.levelgen.placement;

public record HeightRangePlacement(String from, String to) implements PlacementModifier {
}
