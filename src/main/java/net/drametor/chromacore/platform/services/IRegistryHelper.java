package net.drametor.chromacore.platform.services;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;

/**
 * Platform-neutral registration used through Services.REGISTRY. Callers pass only the path part of
 * an id; the implementation picks the namespace. The passed supplier should build a new object and
 * not be called by the caller. The returned supplier is the handle to keep, in the NeoForge
 * implementation valid only after registration has run. Registering the same id twice in one
 * registry is a caller error, not something these methods guard.
 */
public interface IRegistryHelper {

    /**
     * Registers a block with the given ID
     * @param id The block ID
     * @param block The block supplier
     * @return The registered block
     */
    <T extends Block> Supplier<T> registerBlock(String id, Supplier<T> block);

    /**
     * Registers an item with the given ID
     * @param id The item ID
     * @param item The item supplier
     * @return The registered item
     */
    <T extends Item> Supplier<T> registerItem(String id, Supplier<T> item);

    /**
     * Registers a creative mode tab with the given ID
     * @param id The tab ID
     * @param title The tab title component
     * @param icon The icon supplier
     * @param items The list of item suppliers to include in the tab
     * @return The registered tab
     */
    Supplier<CreativeModeTab> registerCreativeTab(String id, Component title, Supplier<ItemStack> icon, List<Supplier<? extends ItemLike>> items);

    /**
     * Registers a feature with the given ID
     * @param id The feature ID
     * @param feature The feature supplier
     * @return The registered feature
     */
    <T extends Feature<?>> Supplier<T> registerFeature(String id, Supplier<T> feature);

    /**
     * Registers a mob effect with the given ID
     * @param id The mob effect ID
     * @param effect The mob effect supplier
     * @return The registered mob effect
     */
    <T extends MobEffect> Supplier<T> registerMobEffect(String id, Supplier<T> effect);

    /**
     * Registers a particle type with the given ID
     * @param id The particle ID
     * @param type The particle type supplier
     * @return The registered particle type
     */
    <T extends ParticleType<?>> Supplier<T> registerParticleType(String id, Supplier<T> type);

    /**
     * Registers an entity type with the given ID
     * @param id The entity ID
     * @param type The entity type supplier
     * @return The registered entity type
     */
    <T extends Entity> Supplier<EntityType<T>> registerEntityType(String id, Supplier<EntityType<T>> type);
}
