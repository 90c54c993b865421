// Stand-in for the host: Minecraft.
package net.minecraft.core;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class Registry<T> implements HolderLookup<T> {
    private final ResourceKey<Registry<T>> key;
    private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

    public Registry(ResourceKey<Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<Registry<T>> key() {
        return key;
    }

    /**
     * A key registered twice silently replaces the earlier holder here, whereas Minecraft's
     * MappedRegistry throws.
     */
    public Holder.Reference<T> register(ResourceKey<T> id, T value) {
        Holder.Reference<T> holder = new Holder.Reference<>(id, value);
        byKey.put(id, holder);
        byValue.put(value, holder);
        return holder;
    }

    /**
     * Unregistered values give null here; MappedRegistry returns a direct holder instead.
     */
    public Holder.Reference<T> wrapAsHolder(T value) {
        return byValue.get(value);
    }

    @SafeVarargs
    public final void bindTag(TagKey<T> tag, T... values) {
        tags.put(tag, Set.of(values));
    }

    public boolean isInTag(TagKey<T> tag, T value) {
        return tags.getOrDefault(tag, Set.of()).contains(value);
    }

    @Override
    public Optional<Holder.Reference<T>> get(ResourceKey<T> id) {
        return Optional.ofNullable(byKey.get(id));
    }

    @Override
    public HolderSet.Named<T> getOrThrow(TagKey<T> tag) {
        if (!tags.containsKey(tag)) throw new IllegalStateException("Missing tag " + tag);
        return new HolderSet.Named<>(tag, tags.get(tag));
    }

    @Override
    public Stream<Holder.Reference<T>> listElements() {
        return byKey.values().stream();
    }
}
