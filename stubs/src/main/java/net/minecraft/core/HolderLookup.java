// Stand-in for the host: Minecraft.
package net.minecraft.core;

import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> extends HolderGetter<T> {

    Stream<Holder.Reference<T>> listElements();

    /**
     * This stub returns its Registry class, where Minecraft's Provider returns a
     * HolderLookup.RegistryLookup.
     */
    interface Provider {
        <T> Registry<T> lookupOrThrow(ResourceKey<Registry<T>> key);
    }
}
