// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.advancements;

import net.minecraft.world.item.Item;

/**
 * Unlocks a recipe once the player has the item.
 */
public record Criterion(Item item) {
}
