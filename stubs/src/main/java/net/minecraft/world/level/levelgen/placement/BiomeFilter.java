// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.world.level.levelgen.placement;

public record BiomeFilter() implements PlacementModifier {

    public static BiomeFilter biome() {
        return new BiomeFilter();
    }
}
