// Stand-in for the host: Minecraft.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;

import net.minecraft.core.Vec3i;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * These predicates only record their arguments and have no test method, unlike Minecraft's, which
 * are tested against a level and position.
 */
public interface BlockPredicate {
    Vec3i ZERO = new Vec3i(0, 0, 0);

    static BlockPredicate allOf(BlockPredicate... predicates) {
        return new AllOf(List.of(predicates));
    }

    static BlockPredicate matchesTag(TagKey<Block> tag) {
        return new MatchesTag(ZERO, tag);
    }

    static BlockPredicate matchesBlocks(List<Block> blocks) {
        return new MatchesBlocks(ZERO, blocks);
    }

    static BlockPredicate matchesBlocks(Vec3i offset, Block... blocks) {
        return new MatchesBlocks(offset, List.of(blocks));
    }

    static BlockPredicate wouldSurvive(BlockState state, Vec3i offset) {
        return new WouldSurvive(offset, state);
    }

    static BlockPredicate solid(Vec3i offset) {
        return new Solid(offset);
    }

    record AllOf(List<BlockPredicate> predicates) implements BlockPredicate {
    }

    record MatchesTag(Vec3i offset, TagKey<Block> tag) implements BlockPredicate {
    }

    record MatchesBlocks(Vec3i offset, List<Block> blocks) implements BlockPredicate {
    }

    record WouldSurvive(Vec3i offset, BlockState state) implements BlockPredicate {
    }

    record Solid(Vec3i offset) implements BlockPredicate {
    }
}
