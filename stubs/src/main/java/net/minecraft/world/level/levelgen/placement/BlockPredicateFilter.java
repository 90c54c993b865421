// Stand-in for the host: Minecraft.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

/**
 * Only stores the predicate; Minecraft's filter tests it at each candidate position.
 */
public record BlockPredicateFilter(BlockPredicate predicate) implements PlacementModifier {

    public static BlockPredicateFilter forPredicate(BlockPredicate predicate) {
        return new BlockPredicateFilter(predicate);
    }
}
