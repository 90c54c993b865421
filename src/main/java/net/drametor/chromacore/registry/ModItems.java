/*
 * Registers every chromacore item through Services.REGISTRY and keeps each returned supplier as a
 * public constant. Most items are plain block items built by register from a ModBlocks supplier.
 * The two shards, the fan, the dust and the shimmer drink are built inline. Block and effect
 * suppliers are read only inside the factory lambdas, when those lambdas run, so the blocks and
 * the shimmer effect must already be registered by then. The fields initialize top to bottom when
 * the class loads, and a call to init triggers that load.
 */
package net.drametor.chromacore.registry;

import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;
import net.minecraft.world.item.consume_effects.PlaySoundConsumeEffect;
import net.minecraft.world.level.block.Block;
import net.drametor.chromacore.item.AmberShardItem;
import net.drametor.chromacore.item.CelestineShardItem;
import net.drametor.chromacore.platform.Services;

public class ModItems {
    /**
     * Wraps a block supplier in a BlockItem factory. block.get() sits inside the lambda, so the
     * block is looked up only when the registry invokes the factory, not when the field is
     * initialized. useBlockDescriptionPrefix makes the item take its name from the block's
     * translation key instead of an item key.
     */
    private static Supplier<Item> register(String id, Supplier<Block> block) {
        return Services.REGISTRY.registerItem(id, () -> new BlockItem(
                block.get(),
                new Item.Properties().setId(key(id)).useBlockDescriptionPrefix()
        ));
    }
    
    /**
     * Builds the item registry key chromacore:<id>. Item.Properties needs this key through setId,
     * and it must name the same id that was passed to registerItem. For example, "amber_shard"
     * gives chromacore:amber_shard in both places.
     */
    private static ResourceKey<Item> key(String id) {
        return ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("chromacore", id));
    }
    
    /**
     * Static initializers run in declaration order, so these fields call registerItem in the order
     * they are listed here.
     */
    public static final Supplier<Item> LEPIDOLITE = register("lepidolite", ModBlocks.LEPIDOLITE);
    public static final Supplier<Item> POLISHED_LEPIDOLITE = register("polished_lepidolite", ModBlocks.POLISHED_LEPIDOLITE);
    public static final Supplier<Item> CHISELED_LEPIDOLITE = register("chiseled_lepidolite", ModBlocks.CHISELED_LEPIDOLITE);
    public static final Supplier<Item> LEPIDOLITE_BRICKS = register("lepidolite_bricks", ModBlocks.LEPIDOLITE_BRICKS);
    
    public static final Supplier<Item> LEPIDOLITE_STAIRS = register("lepidolite_stairs", ModBlocks.LEPIDOLITE_STAIRS);
    public static final Supplier<Item> LEPIDOLITE_SLAB = register("lepidolite_slab", ModBlocks.LEPIDOLITE_SLAB);
    public static final Supplier<Item> LEPIDOLITE_WALL = register("lepidolite_wall", ModBlocks.LEPIDOLITE_WALL);
    
    public static final Supplier<Item> POLISHED_LEPIDOLITE_STAIRS = register("polished_lepidolite_stairs", ModBlocks.POLISHED_LEPIDOLITE_STAIRS);
    public static final Supplier<Item> POLISHED_LEPIDOLITE_SLAB = register("polished_lepidolite_slab", ModBlocks.POLISHED_LEPIDOLITE_SLAB);
    public static final Supplier<Item> POLISHED_LEPIDOLITE_WALL = register("polished_lepidolite_wall", ModBlocks.POLISHED_LEPIDOLITE_WALL);
    
    public static final Supplier<Item> LEPIDOLITE_BRICK_STAIRS = register("lepidolite_brick_stairs", ModBlocks.LEPIDOLITE_BRICK_STAIRS);
    public static final Supplier<Item> LEPIDOLITE_BRICK_SLAB = register("lepidolite_brick_slab", ModBlocks.LEPIDOLITE_BRICK_SLAB);
    public static final Supplier<Item> LEPIDOLITE_BRICK_WALL = register("lepidolite_brick_wall", ModBlocks.LEPIDOLITE_BRICK_WALL);
    
    public static final Supplier<Item> SHIMMERBLOOM = register("shimmerbloom", ModBlocks.SHIMMERBLOOM);
    public static final Supplier<Item> PURPLE_MUSHROOM = register("purple_mushroom", ModBlocks.PURPLE_MUSHROOM);
    public static final Supplier<Item> PURPLE_MUSHROOM_BLOCK = register("purple_mushroom_block", ModBlocks.PURPLE_MUSHROOM_BLOCK);
    public static final Supplier<Item> PURPLE_MUSHROOM_STEM = register("purple_mushroom_stem", ModBlocks.PURPLE_MUSHROOM_STEM);
    public static final Supplier<Item> SHIMMERLIGHT = register("shimmerlight", ModBlocks.SHIMMERLIGHT);
    public static final Supplier<Item> SHIMMERING_VINES = register("shimmering_vines", ModBlocks.SHIMMERING_VINES);
    
    public static final Supplier<Item> CELESTINE_BLOCK = register("celestine_block", ModBlocks.CELESTINE_BLOCK);
    public static final Supplier<Item> CELESTINE_SPIKE = register("celestine_spike", ModBlocks.CELESTINE_SPIKE);
    /**
     * The shard items are built inline rather than through register because they are not block
     * items. The id string is written twice, once in registerItem and once in key, so renaming an
     * item means changing both.
     */
    public static final Supplier<Item> CELESTINE_SHARD = Services.REGISTRY.registerItem("celestine_shard", () -> new CelestineShardItem(
            new Item.Properties().setId(key("celestine_shard"))));
    
    public static final Supplier<Item> AMBER_BLOCK = register("amber_block", ModBlocks.AMBER_BLOCK);
    public static final Supplier<Item> AMBER_CLUSTER = register("amber_cluster", ModBlocks.AMBER_CLUSTER);
    public static final Supplier<Item> AMBER_SHARD = Services.REGISTRY.registerItem("amber_shard", () -> new AmberShardItem(
            new Item.Properties().setId(key("amber_shard"))));
    
    /**
     * StandingAndWallBlockItem holds two blocks: the first is the standing fan and the second is
     * the wall fan. Direction.DOWN is the face the standing form attaches to. Both ModBlocks
     * suppliers are read inside the lambda, so both must be registered before this factory runs.
     */
    public static final Supplier<Item> SHIMMERBLOOM_FAN = Services.REGISTRY
            .registerItem("shimmerbloom_fan", () -> new StandingAndWallBlockItem(
                    ModBlocks.SHIMMERBLOOM_FAN.get(),
                    ModBlocks.SHIMMERBLOOM_WALL_FAN.get(),
                    Direction.DOWN,
                    new Item.Properties().setId(key("shimmerbloom_fan")).useBlockDescriptionPrefix()));
    
    /**
     * A plain item with default properties, which in the game means a stack limit of 64.
     */
    public static final Supplier<Item> SHIMMER_DUST = Services.REGISTRY
            .registerItem("shimmer_dust", () -> new Item(new Item.Properties().setId(key("shimmer_dust"))));
    
    /**
     * A drinkable item. It gives 6 hunger and 6 × 0.1 × 2 = 1.2 saturation, and alwaysEdible lets
     * it be drunk on a full bar. Drinking takes 1.6 s (32 ticks), uses the drink animation and
     * shows no item particles. When finished, the consume effects run in the order listed: shimmer
     * for 1800 ticks (90 s) at amplifier 0, then the two sounds. usingConvertsTo returns a glass
     * bottle after drinking, craftRemainder leaves one in the crafting grid, and a stack holds 16.
     * ModMobEffects.SHIMMER.get() runs inside the lambda, so the effect must be registered first.
     */
    public static final Supplier<Item> SHIMMER = Services.REGISTRY
            .registerItem("shimmer", () -> new Item(new Item.Properties()
                    .setId(key("shimmer"))
                    .craftRemainder(Items.GLASS_BOTTLE)
                    .food(
                            new FoodProperties.Builder()
                                    .nutrition(6)
                                    .saturationModifier(0.1F)
                                    .alwaysEdible()
                                    .build(),
                            Consumable.builder()
                                    .consumeSeconds(1.6F)
                                    .animation(ItemUseAnimation.DRINK)
                                    .sound(SoundEvents.GENERIC_DRINK)
                                    .hasConsumeParticles(false)
                                    .onConsume(new ApplyStatusEffectsConsumeEffect(
                                            new MobEffectInstance(
                                                    BuiltInRegistries.MOB_EFFECT.wrapAsHolder(ModMobEffects.SHIMMER.get()),
                                                    1800,
                                                    0)))
                                    .onConsume(new PlaySoundConsumeEffect(
                                            BuiltInRegistries.SOUND_EVENT.wrapAsHolder(SoundEvents.AMETHYST_BLOCK_CHIME)))
                                    .onConsume(new PlaySoundConsumeEffect(
                                            BuiltInRegistries.SOUND_EVENT.wrapAsHolder(SoundEvents.ENCHANTMENT_TABLE_USE)))
                                    .build()
                    )
                    .usingConvertsTo(Items.GLASS_BOTTLE)
                    .stacksTo(16)
            ));
    
    /**
     * Has no body. Calling it makes the JVM initialize ModItems, which runs every field
     * initializer above and so every registerItem call.
     */
    public static void init() {
    
    }
}
