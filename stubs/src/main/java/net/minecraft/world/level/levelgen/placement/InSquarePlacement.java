// Stand-in for the host: Minecraft.
package net.minecraft.world.level.levelgen.placement;

public record InSquarePlacement() implements PlacementModifier {

    public static InSquarePlacement spread() {
        return new InSquarePlacement();
    }
}
