// Stand-in for the host: Minecraft.
package net.minecraft.world.level.levelgen;

public class GenerationStep {

    public enum Decoration {
        LOCAL_MODIFICATIONS, UNDERGROUND_ORES, UNDERGROUND_DECORATION, VEGETAL_DECORATION
    }
}
