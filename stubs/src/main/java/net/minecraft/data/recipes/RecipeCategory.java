// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS, DECORATIONS, FOOD, MISC
}
