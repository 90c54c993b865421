// Stand-in for the host: NeoForge.
package net.neoforged.neoforge.common.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    /**
     * Each entry is written by Gson field reflection, with holders, blocks, features, entity types
     * and identifiers turned into id strings and tags into '#'-prefixed ids. NeoForge instead
     * encodes each entry with its registry's codec.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(Holder.class, (JsonSerializer<Holder.Reference<?>>) (holder, type, context) ->
                    new JsonPrimitive(holder.key().identifier().toString()))
            .registerTypeHierarchyAdapter(Block.class, (JsonSerializer<Block>) (block, type, context) ->
                    new JsonPrimitive(block.builtInRegistryHolder().key().identifier().toString()))
            .registerTypeHierarchyAdapter(Feature.class, (JsonSerializer<Feature<?>>) (feature, type, context) ->
                    new JsonPrimitive(BuiltInRegistries.FEATURE.wrapAsHolder(feature).key().identifier().toString()))
            .registerTypeAdapter(EntityType.class, (JsonSerializer<EntityType<?>>) (entity, type, context) ->
                    new JsonPrimitive(BuiltInRegistries.ENTITY_TYPE.wrapAsHolder(entity).key().identifier().toString()))
            .registerTypeHierarchyAdapter(HolderSet.class, (JsonSerializer<HolderSet.Named<?>>) (set, type, context) -> context.serialize(set.key()))
            .registerTypeAdapter(TagKey.class, (JsonSerializer<TagKey<?>>) (tag, type, context) -> new JsonPrimitive("#" + tag.location()))
            .registerTypeAdapter(Identifier.class, (JsonSerializer<Identifier>) (id, type, context) -> new JsonPrimitive(id.toString()))
            .registerTypeAdapter(BlockState.class, (JsonSerializer<BlockState>) (state, type, context) -> {
                JsonObject json = new JsonObject();
                json.add("Name", context.serialize(state.getBlock()));
                JsonObject properties = new JsonObject();
                state.getValues().forEach((property, value) -> properties.addProperty(property.getName(), value.toString().toLowerCase()));
                json.add("Properties", properties);
                return json;
            })
            .create();
    private final PackOutput output;
    private final RegistrySetBuilder.Built registries;

    public DatapackBuiltinEntriesProvider(PackOutput output, RegistrySetBuilder.Built registries) {
        this.output = output;
        this.registries = registries;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        List<CompletableFuture<?>> writes = new ArrayList<>();
        // Every entry of every built registry is written, whatever its namespace.
        for (Registry<?> registry : registries.registries()) {
            PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, registry.key().identifier().path());
            registry.listElements().forEach(entry ->
                    writes.add(DataProvider.saveStable(cache, GSON.toJsonTree(entry.value()), paths.json(entry.key().identifier()))));
        }
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Registries";
    }
}
