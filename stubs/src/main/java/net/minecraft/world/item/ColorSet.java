// Stand-in for the host: Minecraft.
package net.minecraft.world.item;

import java.util.Map;

public record ColorSet<T>(Map<DyeColor, T> values) {

    public T pick(DyeColor color) {
        return values.get(color);
    }
}
