// Stand-in for the host: Minecraft.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> {

    boolean contains(Holder<T> holder);

    record Named<T>(TagKey<T> key, Set<T> values) implements HolderSet<T> {
        @Override
        public boolean contains(Holder<T> holder) {
            return values.contains(holder.value());
        }
    }
}
