// Stand-in for the host: Minecraft.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final Map<String, Criterion> criteria = new LinkedHashMap<>();

    protected RecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.asItem();
        this.count = count;
    }

    static String id(ItemLike item) {
        return item.asItem().builtInRegistryHolder().key().identifier().toString();
    }

    protected abstract JsonObject toJson();

    public RecipeBuilder unlockedBy(String name, Criterion criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /**
     * Only the recipe JSON is emitted, whereas Minecraft also builds an unlock advancement from
     * the criteria.
     */
    public void save(RecipeOutput output) {
        save(output, id(result));
    }

    public void save(RecipeOutput output, String id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        JsonObject json = toJson();
        // Writes the lowercased RecipeCategory name such as building_blocks, where Minecraft
        // writes a crafting book category for crafting recipes and none for stonecutting.
        json.addProperty("category", category.name().toLowerCase());
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("id", id(result));
        resultJson.addProperty("count", count);
        json.add("result", resultJson);
        output.accept(Identifier.parse(id), json);
    }
}
