// Stand-in for the host: NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    private T value;

    DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    public ResourceKey<R> getKey() {
        return key;
    }

    @Override
    public T get() {
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + key);
        return value;
    }

    /**
     * DeferredRegister sets this when the entry is registered. NeoForge holders resolve their
     * value from the registry instead.
     */
    @SuppressWarnings("unchecked")
    void bind(R value) {
        this.value = (T) value;
    }
}
