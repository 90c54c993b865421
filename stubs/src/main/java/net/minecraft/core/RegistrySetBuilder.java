// Stand-in for the host: Minecraft.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final Map<ResourceKey<?>, RegistryBootstrap<?>> entries = new LinkedHashMap<>();

    public <T> RegistrySetBuilder add(ResourceKey<Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.put(key, bootstrap);
        return this;
    }

    public Built build(HolderLookup.Provider base) {
        Built built = new Built(base);
        // Each bootstrap runs at once, in the order added, so a lookup finds only registries
        // already built here and otherwise falls back to base. Minecraft's builder instead hands
        // out references that are filled in after all bootstraps run.
        entries.forEach((key, bootstrap) -> built.run(key, bootstrap));
        return built;
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }

    public static class Built implements HolderLookup.Provider {
        private final HolderLookup.Provider base;
        private final Map<ResourceKey<?>, Registry<?>> registries = new LinkedHashMap<>();

        Built(HolderLookup.Provider base) {
            this.base = base;
        }

        @SuppressWarnings("unchecked")
        private <T> void run(ResourceKey<?> key, RegistryBootstrap<T> bootstrap) {
            Registry<T> registry = new Registry<>((ResourceKey<Registry<T>>) key);
            registries.put(key, registry);
            bootstrap.run(new BootstrapContext<>() {
                @Override
                public Holder.Reference<T> register(ResourceKey<T> id, T value) {
                    return registry.register(id, value);
                }

                @Override
                public <S> HolderGetter<S> lookup(ResourceKey<Registry<S>> other) {
                    return lookupOrThrow(other);
                }
            });
        }

        public Iterable<Registry<?>> registries() {
            return registries.values();
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> Registry<T> lookupOrThrow(ResourceKey<Registry<T>> key) {
            Registry<?> registry = registries.get(key);
            return registry != null ? (Registry<T>) registry : base.lookupOrThrow(key);
        }
    }
}
