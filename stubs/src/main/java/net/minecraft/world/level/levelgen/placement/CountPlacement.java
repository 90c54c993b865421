// Stand-in for the host: Minecraft.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;

/**
 * Only stores the count; Minecraft's placement repeats each position that many times.
 */
public record CountPlacement(IntProvider count) implements PlacementModifier {

    public static CountPlacement of(IntProvider count) {
        return new CountPlacement(count);
    }

    public static CountPlacement of(int count) {
        return new CountPlacement(new ConstantInt(count));
    }
}
