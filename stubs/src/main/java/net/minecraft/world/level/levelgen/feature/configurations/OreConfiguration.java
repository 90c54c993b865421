// Stand-in for the host: Minecraft.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

/**
 * Lacks Minecraft's air-exposure discard chance.
 */
public record OreConfiguration(RuleTest target, BlockState state, int size) implements FeatureConfiguration {
}
