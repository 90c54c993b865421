// Stand-in for the host: Minecraft.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final ResourceKey<Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, TagAppender<T>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + registryKey.identifier().path());
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider registries);

    protected TagAppender<T> tag(TagKey<T> tag) {
        return builders.computeIfAbsent(tag, key -> new TagAppender<>());
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return lookupProvider.thenCompose(registries -> {
            addTags(registries);
            Registry<T> registry = registries.lookupOrThrow(registryKey);
            return CompletableFuture.allOf(builders.entrySet().stream().map(tag -> {
                // Every entry here is a plain element key checked against the registry, so one
                // missing element fails the whole run; Minecraft's appender can also take other
                // tags and optional entries, which are not required to exist.
                List<ResourceKey<T>> missing = tag.getValue().entries.stream().filter(key -> registry.get(key).isEmpty()).toList();
                if (!missing.isEmpty()) throw new IllegalArgumentException("Couldn't define tag " + tag.getKey().location() + " as it is missing following references: " + missing);
                JsonArray values = new JsonArray();
                tag.getValue().entries.forEach(key -> values.add(key.identifier().toString()));
                JsonObject json = new JsonObject();
                json.add("values", values);
                return DataProvider.saveStable(output, json, pathProvider.json(tag.getKey().location()));
            }).toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String getName() {
        return "Tags for " + registryKey.identifier();
    }

    public static class TagAppender<T> {
        private final List<ResourceKey<T>> entries = new ArrayList<>();

        public TagAppender<T> add(ResourceKey<T> key) {
            entries.add(key);
            return this;
        }

        public TagAppender<T> addAll(Collection<ResourceKey<T>> keys) {
            entries.addAll(keys);
            return this;
        }
    }
}
