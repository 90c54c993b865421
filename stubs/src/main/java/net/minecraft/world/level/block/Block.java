// Stand-in for the host: Minecraft.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
    public static final MapCodec<Block> CODEC = simpleCodec(Block::new);
    private final BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        if (properties.id() == null) throw new NullPointerException("Block id not set");
        List<Property<?>> stateProperties = new ArrayList<>();
        createBlockStateDefinition(stateProperties);
        Map<Property<?>, Object> values = new LinkedHashMap<>();
        // Each property takes its first possible value, and defaultBlockState is final, so no
        // subclass can choose another default as Minecraft's registerDefaultState allows.
        stateProperties.forEach(property -> values.put(property, property.getPossibleValues().get(0)));
        this.defaultState = new BlockState(this, values);
    }

    /**
     * Encodes only the id as JSON, unlike Minecraft's codec over block properties.
     */
    protected static <B extends Block> MapCodec<B> simpleCodec(Function<BlockBehaviour.Properties, B> factory) {
        return MapCodec.of(
                json -> factory.apply(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.parse(json.get("id").getAsString())))),
                (block, json) -> json.add("id", new JsonPrimitive(block.properties().id().identifier().toString())));
    }

    public static VoxelShape column(double width, double minY, double maxY) {
        double min = (16.0 - width) / 32.0;
        return new VoxelShape(new AABB(min, minY / 16.0, min, 1.0 - min, maxY / 16.0, 1.0 - min));
    }

    protected void createBlockStateDefinition(List<Property<?>> builder) {
    }

    public final BlockState defaultBlockState() {
        return defaultState;
    }

    public MapCodec<? extends Block> codec() {
        return CODEC;
    }

    public Holder.Reference<Block> builtInRegistryHolder() {
        return BuiltInRegistries.BLOCK.wrapAsHolder(this);
    }

    @Override
    public Item asItem() {
        return Item.BY_BLOCK.get(this);
    }
}
