// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.world.level.levelgen.placement;

public record InSquarePlacement() implements PlacementModifier {

    public static InSquarePlacement spread() {
        return new InSquarePlacement();
    }
}
