/*
 * Generates a data-pack loot table at loot_table/blocks/<path> for each block registered under the
 * mod id, found by walking the built-in block registry. run passes each block to table, which
 * checks its special cases in order and otherwise gives a plain self-drop. drop wraps every entry
 * in a single one-roll pool guarded by survives_explosion. The returned future completes once all
 * saves have.
 */
package net.drametor.chromacore.datagen;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HugeMushroomBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.drametor.chromacore.Constants;
import net.drametor.chromacore.registry.ModBlocks;
import net.drametor.chromacore.registry.ModItems;

/**
 * Writes a block loot table for every block of this mod. Drops follow the vanilla block each one
 * mirrors: most blocks drop themselves (a double slab two), shimmerlight drops 2 to 4 shimmer dust
 * like glowstone, the amber cluster 4 amber shards like the amethyst cluster, and the huge
 * mushroom blocks up to 2 purple mushrooms. Every drop must survive the explosion, if any.
 */
public class ModLootTableProvider implements DataProvider {
    private final PackOutput.PathProvider lootTables;

    public ModLootTableProvider(PackOutput output) {
        this.lootTables = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        // Only blocks in the mod's namespace are kept; blocks of other mods get no file from here.
        return CompletableFuture.allOf(BuiltInRegistries.BLOCK.listElements()
                .filter(block -> block.key().identifier().namespace().equals(Constants.MOD_ID))
                .map(block -> DataProvider.saveStable(output, table(block.value()),
                        lootTables.json(Identifier.fromNamespaceAndPath(Constants.MOD_ID, "blocks/" + block.key().identifier().path()))))
                .toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Chromacore Loot Tables";
    }

    private static JsonObject table(Block block) {
        // The first matching case wins. Huge mushroom blocks are tested by type, and slabs come
        // last, so only slabs that match no earlier case get the double-slab rule.
        if (is(block, ModBlocks.SHIMMERLIGHT)) return drop(ModItems.SHIMMER_DUST.get(), setCount(uniform(2, 4)));
        if (is(block, ModBlocks.AMBER_CLUSTER)) return drop(ModItems.AMBER_SHARD.get(), setCount(new JsonPrimitive(4)));
        if (block instanceof HugeMushroomBlock) {
            // limit_count with only a minimum: any count below 0 is raised to 0.
            JsonObject atLeastNone = new JsonObject();
            atLeastNone.addProperty("min", 0);
            JsonObject limitCount = new JsonObject();
            limitCount.addProperty("function", "minecraft:limit_count");
            limitCount.add("limit", atLeastNone);
            // The count is drawn between −6 and 2, then clamped at 0. So most breaks drop nothing
            // and at most 2 mushrooms drop.
            return drop(ModItems.PURPLE_MUSHROOM.get(), setCount(uniform(-6, 2)), limitCount);
        }
        // The vine body has no item of its own; like the wall fan, it drops the head's item.
        if (is(block, ModBlocks.SHIMMERING_VINES_PLANT)) return drop(ModItems.SHIMMERING_VINES.get());
        // Any block not matched above, except slabs, drops one of itself.
        if (!(block instanceof SlabBlock)) return drop(block);

        JsonObject properties = new JsonObject();
        properties.addProperty("type", "double");
        JsonObject isDouble = new JsonObject();
        isDouble.addProperty("condition", "minecraft:block_state_property");
        // The condition names the slab by its full identifier and tests type=double.
        isDouble.addProperty("block", block.builtInRegistryHolder().key().identifier().toString());
        isDouble.add("properties", properties);
        JsonObject twoWhenDouble = setCount(new JsonPrimitive(2));
        // The condition sits on the set_count function, not the pool. A bottom or top slab still
        // drops its default single item.
        twoWhenDouble.add("conditions", array(isDouble));
        return drop(block, twoWhenDouble);
    }

    private static boolean is(Block block, Supplier<Block> other) {
        // Compares by identity with the registered instance, so the registry entry must already
        // exist.
        return block == other.get();
    }

    /**
     * One roll of the item, with the given functions, if it survives the explosion.
     */
    private static JsonObject drop(ItemLike item, JsonObject... functions) {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", item.asItem().builtInRegistryHolder().key().identifier().toString());
        entry.add("functions", array(functions));
        JsonObject survivesExplosion = new JsonObject();
        survivesExplosion.addProperty("condition", "minecraft:survives_explosion");
        JsonObject pool = new JsonObject();
        // One roll per break; the pool is skipped entirely when the explosion check fails.
        pool.addProperty("rolls", 1);
        pool.add("entries", array(entry));
        pool.add("conditions", array(survivesExplosion));
        JsonObject table = new JsonObject();
        table.addProperty("type", "minecraft:block");
        table.add("pools", array(pool));
        return table;
    }

    /**
     * count may be a constant or a number-provider object such as uniform.
     */
    private static JsonObject setCount(JsonElement count) {
        JsonObject setCount = new JsonObject();
        setCount.addProperty("function", "minecraft:set_count");
        setCount.add("count", count);
        return setCount;
    }

    /**
     * A uniform number provider between min and max.
     */
    private static JsonObject uniform(int min, int max) {
        JsonObject uniform = new JsonObject();
        uniform.addProperty("type", "minecraft:uniform");
        uniform.addProperty("min", min);
        uniform.addProperty("max", max);
        return uniform;
    }

    /**
     * Wraps the given objects in a JSON array in argument order.
     */
    private static JsonArray array(JsonObject... elements) {
        JsonArray array = new JsonArray();
        for (JsonObject element : elements) array.add(element);
        return array;
    }
}
