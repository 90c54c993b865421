// Stand-in for the host: Minecraft.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Properties properties;

    public Item(Properties properties) {
        if (properties.id == null) throw new NullPointerException("Item id not set");
        this.properties = properties;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public Holder.Reference<Item> builtInRegistryHolder() {
        return BuiltInRegistries.ITEM.wrapAsHolder(this);
    }

    public String getDescriptionId() {
        return (properties.blockDescriptionPrefix ? "block." : "item.") + properties.id.identifier().namespace() + "." + properties.id.identifier().path();
    }

    public int getDefaultMaxStackSize() {
        return properties.maxStackSize;
    }

    public int getUseDuration() {
        return properties.consumable == null ? 0 : properties.consumable.consumeTicks();
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (properties.consumable == null) return InteractionResult.PASS;
        if (properties.food != null && !player.canEat(properties.food.canAlwaysEat())) return InteractionResult.FAIL;
        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        if (properties.consumable == null) return stack;
        properties.consumable.onConsume(level, entity, stack);
        // Minecraft also hands out the converted item while the stack is not empty; here it comes
        // back only once the stack is empty.
        return stack.isEmpty() && properties.usingConvertsTo != null ? new ItemStack(properties.usingConvertsTo) : stack;
    }

    public static class Properties {
        ResourceKey<Item> id;
        boolean blockDescriptionPrefix;
        int maxStackSize = 64;
        Item craftRemainder;
        FoodProperties food;
        Consumable consumable;
        Item usingConvertsTo;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public Properties useBlockDescriptionPrefix() {
            this.blockDescriptionPrefix = true;
            return this;
        }

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties craftRemainder(Item craftRemainder) {
            this.craftRemainder = craftRemainder;
            return this;
        }

        public Properties food(FoodProperties food, Consumable consumable) {
            this.food = food;
            this.consumable = consumable;
            return this;
        }

        public Properties usingConvertsTo(Item usingConvertsTo) {
            this.usingConvertsTo = usingConvertsTo;
            return this;
        }
    }
}
