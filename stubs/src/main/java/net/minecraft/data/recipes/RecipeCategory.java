// Stand-in for the host: Minecraft.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS, DECORATIONS, FOOD, MISC
}
