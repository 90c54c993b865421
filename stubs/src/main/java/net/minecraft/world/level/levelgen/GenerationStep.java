// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.world.level.levelgen;

public class GenerationStep {

    public enum Decoration {
        LOCAL_MODIFICATIONS, UNDERGROUND_ORES, UNDERGROUND_DECORATION, VEGETAL_DECORATION
    }
}
