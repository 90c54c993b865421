/*
 * Generates resource-pack JSON for the mod's blocks and items: blockstate files, block models and
 * item models. run stores the CachedOutput, clears the pending writes, and then calls one shape
 * helper per block or item: cube, cross, stairs, slab, wall or generatedItem. Each helper builds
 * Gson objects and queues a DataProvider.saveStable future in writes. The future that run returns
 * completes once all of these writes have completed. The helpers read the output field, so they
 * only work after run has set it.
 */
package net.drametor.chromacore.datagen;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.drametor.chromacore.registry.ModBlocks;
import net.drametor.chromacore.registry.ModItems;

/**
 * Writes a blockstate and block models for every block, and a model for every item, in their
 * plainest form. Textures are named after the block or item: chromacore:block/<id> and
 * chromacore:item/<id>.
 */
public class ModBlockStateProvider implements DataProvider {
    /**
     * Horizontal facings indexed for rotation arithmetic. Stairs use y = 90*i (east 0, south 90,
     * west 180, north 270). The fan and the cluster use (90*(i+1)) % 360 (east 90, south 180, west
     * 270, north 360 % 360 = 0).
     */
    private static final String[] HORIZONTAL = {"east", "south", "west", "north"};

    /**
     * Resolves identifiers to resource-pack paths under blockstates, e.g. chromacore:foo to
     * assets/chromacore/blockstates/foo.json.
     */
    private final PackOutput.PathProvider blockStates;
    /**
     * Resolves identifiers under models, so block/x and item/x land in the block and item model
     * folders.
     */
    private final PackOutput.PathProvider models;
    /**
     * Futures of every save queued during the current run; run joins them all with allOf.
     */
    private final List<CompletableFuture<?>> writes = new ArrayList<>();
    /**
     * Set at the start of run; every save goes through it.
     */
    private CachedOutput output;

    public ModBlockStateProvider(PackOutput output) {
        this.blockStates = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        this.models = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        this.output = output;
        // Keeps only this run's futures, so a repeated run does not also wait on the previous
        // run's writes.
        writes.clear();

        //region Lepidolite
        cube(ModBlocks.LEPIDOLITE);
        cube(ModBlocks.POLISHED_LEPIDOLITE);
        cube(ModBlocks.CHISELED_LEPIDOLITE);
        cube(ModBlocks.LEPIDOLITE_BRICKS);
        // Stairs, slabs and walls take every face texture from the source block given second. A
        // slab's double state points at the source's own block model, which the cube call for that
        // source writes.
        stairs(ModBlocks.LEPIDOLITE_STAIRS, ModBlocks.LEPIDOLITE);
        slab(ModBlocks.LEPIDOLITE_SLAB, ModBlocks.LEPIDOLITE);
        wall(ModBlocks.LEPIDOLITE_WALL, ModBlocks.LEPIDOLITE);
        stairs(ModBlocks.POLISHED_LEPIDOLITE_STAIRS, ModBlocks.POLISHED_LEPIDOLITE);
        slab(ModBlocks.POLISHED_LEPIDOLITE_SLAB, ModBlocks.POLISHED_LEPIDOLITE);
        wall(ModBlocks.POLISHED_LEPIDOLITE_WALL, ModBlocks.POLISHED_LEPIDOLITE);
        stairs(ModBlocks.LEPIDOLITE_BRICK_STAIRS, ModBlocks.LEPIDOLITE_BRICKS);
        slab(ModBlocks.LEPIDOLITE_BRICK_SLAB, ModBlocks.LEPIDOLITE_BRICKS);
        wall(ModBlocks.LEPIDOLITE_BRICK_WALL, ModBlocks.LEPIDOLITE_BRICKS);
        //endregion

        //region Shimmer caves
        cross(ModBlocks.SHIMMERBLOOM, "minecraft:block/cross", "cross");
        cross(ModBlocks.SHIMMERBLOOM_FAN, "minecraft:block/coral_fan", "fan");
        // The wall fan has no item of its own and shares the fan's texture.
        JsonObject wallFanVariants = new JsonObject();
        for (int i = 0; i < HORIZONTAL.length; i++) {
            // No x rotation, only a turn about the vertical axis: east 90, south 180, west 270,
            // north 0.
            wallFanVariants.add("facing=" + HORIZONTAL[i], variant(name(ModBlocks.SHIMMERBLOOM_WALL_FAN), 0, 90 * (i + 1) % 360));
        }
        blockState(ModBlocks.SHIMMERBLOOM_WALL_FAN, wallFanVariants);
        // The wall-fan model uses the coral_wall_fan parent but reads the fan block's texture, so
        // no separate wall-fan texture is needed.
        model(name(ModBlocks.SHIMMERBLOOM_WALL_FAN), "minecraft:block/coral_wall_fan", "fan", texture(ModBlocks.SHIMMERBLOOM_FAN));
        cross(ModBlocks.PURPLE_MUSHROOM, "minecraft:block/cross", "cross");
        cube(ModBlocks.PURPLE_MUSHROOM_BLOCK);
        cube(ModBlocks.PURPLE_MUSHROOM_STEM);
        cube(ModBlocks.SHIMMERLIGHT);
        cross(ModBlocks.SHIMMERING_VINES, "minecraft:block/cross", "cross");
        cross(ModBlocks.SHIMMERING_VINES_PLANT, "minecraft:block/cross", "cross");
        //endregion

        //region Celestine and amber
        cube(ModBlocks.CELESTINE_BLOCK);
        // The spike model points up; a spike hanging down is the same model turned over.
        JsonObject spikeVariants = new JsonObject();
        spikeVariants.add("tip_direction=up", variant(name(ModBlocks.CELESTINE_SPIKE), 0, 0));
        spikeVariants.add("tip_direction=down", variant(name(ModBlocks.CELESTINE_SPIKE), 180, 0));
        blockState(ModBlocks.CELESTINE_SPIKE, spikeVariants);
        // The spike's block model reuses the cross parent with the spike's own texture.
        model(name(ModBlocks.CELESTINE_SPIKE), "minecraft:block/cross", "cross", texture(ModBlocks.CELESTINE_SPIKE));
        // The spike item is drawn flat from the block texture instead of using the block model.
        generatedItem(ModItems.CELESTINE_SPIKE, texture(ModBlocks.CELESTINE_SPIKE));
        cube(ModBlocks.AMBER_BLOCK);
        // The cluster model grows upwards; every other facing is a rotation of it.
        JsonObject clusterVariants = new JsonObject();
        clusterVariants.add("facing=up", variant(name(ModBlocks.AMBER_CLUSTER), 0, 0));
        clusterVariants.add("facing=down", variant(name(ModBlocks.AMBER_CLUSTER), 180, 0));
        for (int i = 0; i < HORIZONTAL.length; i++) {
            // x=90 lays the upward-growing model on its side, then y turns it: east 90, south 180,
            // west 270, north 0.
            clusterVariants.add("facing=" + HORIZONTAL[i], variant(name(ModBlocks.AMBER_CLUSTER), 90, 90 * (i + 1) % 360));
        }
        blockState(ModBlocks.AMBER_CLUSTER, clusterVariants);
        // A single cross model serves all six facings; only the blockstate rotations differ.
        model(name(ModBlocks.AMBER_CLUSTER), "minecraft:block/cross", "cross", texture(ModBlocks.AMBER_CLUSTER));
        // Like the spike, the cluster item is a flat sprite of the block texture.
        generatedItem(ModItems.AMBER_CLUSTER, texture(ModBlocks.AMBER_CLUSTER));
        //endregion

        //region Items
        generatedItem(ModItems.CELESTINE_SHARD, itemTexture(ModItems.CELESTINE_SHARD));
        generatedItem(ModItems.AMBER_SHARD, itemTexture(ModItems.AMBER_SHARD));
        generatedItem(ModItems.SHIMMER_DUST, itemTexture(ModItems.SHIMMER_DUST));
        generatedItem(ModItems.SHIMMER, itemTexture(ModItems.SHIMMER));
        //endregion

        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Chromacore Block States and Models";
    }

    /**
     * A full cube with one texture on every side; the item uses the block model.
     */
    private void cube(Supplier<Block> block) {
        // One variant keyed "", one cube_all model, and an item model whose parent is the block
        // model.
        simpleBlockState(block);
        model(name(block), "minecraft:block/cube_all", "all", texture(block));
        blockItem(block, name(block));
    }

    /**
     * A plant drawn as a cross (or a fan) from its own texture; the item is the flat texture.
     */
    private void cross(Supplier<Block> block, String parent, String textureKey) {
        simpleBlockState(block);
        model(name(block), parent, textureKey, texture(block));
        // An item model is written only when asItem() is non-null. Its file is named after the
        // item's registry path, and it is drawn flat from the block's texture.
        if (block.get().asItem() != null) generatedItem(block.get()::asItem, texture(block));
    }

    /**
     * Straight, inner and outer stair models, turned for every facing, half and shape.
     */
    private void stairs(Supplier<Block> block, Supplier<Block> source) {
        // Three models come out as name, name_inner and name_outer. Their parents are
        // minecraft:block/stairs, inner_stairs and outer_stairs, because "_inner".substring(1) is
        // "inner".
        String name = name(block);
        for (String shape : new String[]{"", "_inner", "_outer"}) {
            JsonObject textures = sideTextures(texture(source));
            writeModel(name + shape, parentModel("minecraft:block/" + (shape.isEmpty() ? "" : shape.substring(1) + "_") + "stairs", textures));
        }
        JsonObject variants = new JsonObject();
        // 4 facings × 2 halves × 5 shapes gives 40 variants, every combination of the three
        // properties.
        for (int i = 0; i < HORIZONTAL.length; i++) {
            for (String half : new String[]{"bottom", "top"}) {
                for (String shape : new String[]{"straight", "inner_left", "inner_right", "outer_left", "outer_right"}) {
                    // Left shapes on the bottom turn 90 back and right shapes on the top turn 90
                    // forward. For example, east/bottom/inner_left gives 0 − 90 = −90, which
                    // floorMod turns into 270. North/top/outer_right gives 270 + 90 = 360, which
                    // becomes 0.
                    int y = 90 * i;
                    if (half.equals("bottom") && shape.endsWith("left")) y -= 90;
                    if (half.equals("top") && shape.endsWith("right")) y += 90;
                    // The model is the text before the first underscore, e.g. inner_right uses
                    // name_inner and straight uses the plain model.
                    String model = shape.equals("straight") ? name : name + "_" + shape.substring(0, shape.indexOf('_'));
                    // Top halves are flipped with x=180.
                    JsonObject variant = variant(model, half.equals("top") ? 180 : 0, Math.floorMod(y, 360));
                    // uvlock keeps textures aligned to the world instead of turning with the
                    // model.
                    variant.addProperty("uvlock", true);
                    variants.add("facing=" + HORIZONTAL[i] + ",half=" + half + ",shape=" + shape, variant);
                }
            }
        }
        blockState(block, variants);
        // The stairs item shows the straight model.
        blockItem(block, name);
    }

    /**
     * Bottom and top slab models; the double slab is the source block's model.
     */
    private void slab(Supplier<Block> block, Supplier<Block> source) {
        String name = name(block);
        // Bottom and top slab models both use the source texture on bottom, top and side.
        writeModel(name, parentModel("minecraft:block/slab", sideTextures(texture(source))));
        writeModel(name + "_top", parentModel("minecraft:block/slab_top", sideTextures(texture(source))));
        JsonObject variants = new JsonObject();
        variants.add("type=bottom", variant(name, 0, 0));
        variants.add("type=top", variant(name + "_top", 0, 0));
        // The double slab shows the source block's model, so it looks exactly like the source
        // block.
        variants.add("type=double", variant(name(source), 0, 0));
        blockState(block, variants);
        // The slab item shows the bottom-half model.
        blockItem(block, name);
    }

    /**
     * A post when up, and a low or tall side towards each connected direction.
     */
    private void wall(Supplier<Block> block, Supplier<Block> source) {
        String name = name(block);
        // Four models fill the templates' "wall" slot with the source texture; the inventory one
        // is used only for the item.
        model(name + "_post", "minecraft:block/template_wall_post", "wall", texture(source));
        model(name + "_side", "minecraft:block/template_wall_side", "wall", texture(source));
        model(name + "_side_tall", "minecraft:block/template_wall_side_tall", "wall", texture(source));
        model(name + "_inventory", "minecraft:block/wall_inventory", "wall", texture(source));
        JsonArray multipart = new JsonArray();
        // The post is drawn whenever up=true, independently of the sides.
        multipart.add(part(variant(name + "_post", 0, 0), "up", "true"));
        // North comes first, so side rotations are north 0, east 90, south 180, west 270.
        String[] sides = {"north", "east", "south", "west"};
        for (int i = 0; i < sides.length; i++) {
            for (String height : new String[]{"low", "tall"}) {
                // Each direction gets one part for low and one for tall, eight side parts in all.
                // A side with any other value matches no part and draws nothing.
                JsonObject side = variant(height.equals("low") ? name + "_side" : name + "_side_tall", 0, 90 * i);
                side.addProperty("uvlock", true);
                multipart.add(part(side, sides[i], height));
            }
        }
        JsonObject json = new JsonObject();
        json.add("multipart", multipart);
        // Multipart JSON is written directly because blockState only wraps plain variants.
        writeBlockState(block, json);
        // The wall item uses the dedicated inventory model, not the post.
        blockItem(block, name + "_inventory");
    }

    /**
     * Builds {"apply": model, "when": {property: value}}, so each part tests exactly one property.
     */
    private static JsonObject part(JsonObject apply, String property, String value) {
        JsonObject when = new JsonObject();
        when.addProperty(property, value);
        JsonObject part = new JsonObject();
        part.add("apply", apply);
        part.add("when", when);
        return part;
    }

    /**
     * The "" key matches every state, so the block looks the same whatever its properties.
     */
    private void simpleBlockState(Supplier<Block> block) {
        JsonObject variants = new JsonObject();
        variants.add("", variant(name(block), 0, 0));
        blockState(block, variants);
    }

    private void blockState(Supplier<Block> block, JsonObject variants) {
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        writeBlockState(block, json);
    }

    /**
     * The model is always looked up in chromacore:block. Rotations of 0 are the default and are
     * left out of the JSON.
     */
    private static JsonObject variant(String model, int x, int y) {
        JsonObject variant = new JsonObject();
        variant.addProperty("model", "chromacore:block/" + model);
        if (x != 0) variant.addProperty("x", x);
        if (y != 0) variant.addProperty("y", y);
        return variant;
    }

    /**
     * The bottom, top and side slots are the ones the stairs and slab parents read.
     */
    private static JsonObject sideTextures(String texture) {
        JsonObject textures = new JsonObject();
        textures.addProperty("bottom", texture);
        textures.addProperty("top", texture);
        textures.addProperty("side", texture);
        return textures;
    }

    /**
     * Builds a model with one parent and a single texture slot, and queues it under block/<name>.
     */
    private void model(String name, String parent, String textureKey, String texture) {
        JsonObject textures = new JsonObject();
        textures.addProperty(textureKey, texture);
        writeModel(name, parentModel(parent, textures));
    }

    private static JsonObject parentModel(String parent, JsonObject textures) {
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent);
        json.add("textures", textures);
        return json;
    }

    /**
     * Item model at item/<block path> that only names a parent. The parent may differ from the
     * block's own model, e.g. a wall's _inventory model.
     */
    private void blockItem(Supplier<Block> block, String model) {
        JsonObject json = new JsonObject();
        json.addProperty("parent", "chromacore:block/" + model);
        writes.add(DataProvider.saveStable(output, json, models.json(Identifier.fromNamespaceAndPath("chromacore", "item/" + name(block)))));
    }

    /**
     * Item model on minecraft:item/generated with one layer. It accepts a block's asItem as well
     * as a registered item.
     */
    private void generatedItem(Supplier<? extends Item> item, String texture) {
        JsonObject textures = new JsonObject();
        textures.addProperty("layer0", texture);
        // The file name comes from the item's registry path, not the texture.
        String id = item.get().builtInRegistryHolder().key().identifier().path();
        writes.add(DataProvider.saveStable(output, parentModel("minecraft:item/generated", textures),
                models.json(Identifier.fromNamespaceAndPath("chromacore", "item/" + id))));
    }

    private void writeModel(String name, JsonObject json) {
        writes.add(DataProvider.saveStable(output, json, models.json(Identifier.fromNamespaceAndPath("chromacore", "block/" + name))));
    }

    private void writeBlockState(Supplier<Block> block, JsonObject json) {
        // Keyed by the block's full registry identifier, so its namespace follows the block's
        // registration, while model paths always use chromacore.
        writes.add(DataProvider.saveStable(output, json, blockStates.json(block.get().builtInRegistryHolder().key().identifier())));
    }

    private static String name(Supplier<Block> block) {
        // Drops the namespace and keeps only the registry path. It needs the block to be
        // registered already.
        return block.get().builtInRegistryHolder().key().identifier().path();
    }

    private static String texture(Supplier<Block> block) {
        // A block's texture shares its block's name, under chromacore:block.
        return "chromacore:block/" + name(block);
    }

    private static String itemTexture(Supplier<Item> item) {
        // Item textures live under chromacore:item, named by the item's registry path.
        return "chromacore:item/" + item.get().builtInRegistryHolder().key().identifier().path();
    }
}
