/*
 * Implements the registry service on NeoForge by handing each id and factory to one of seven
 * DeferredRegister instances, all in the chromacore namespace. Each method returns the supplier
 * that DeferredRegister.register gives back, and nothing is built at call time. get() on that
 * supplier works only after the register has been attached to the mod event bus and the registry
 * event has run. The creative tab method captures its title, icon and item list in a builder
 * lambda, so they are read later, not when the method is called.
 */
package net.drametor.chromacore.platform;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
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
import net.neoforged.neoforge.registries.DeferredRegister;
import net.drametor.chromacore.platform.services.IRegistryHelper;

public class NeoForgeRegistryHelper implements IRegistryHelper {

    /**
     * Blocks and Items are NeoForge's specialised registers, and the other five are generic
     * registers keyed by a vanilla registry key. ModBlocks builds its block ids from the same
     * chromacore namespace string.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("chromacore");
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("chromacore");
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "chromacore");
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(Registries.FEATURE, "chromacore");
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, "chromacore");
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(Registries.PARTICLE_TYPE, "chromacore");
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "chromacore");

    @Override
    public <T extends Block> Supplier<T> registerBlock(String id, Supplier<T> block) {
        return BLOCKS.register(id, block);
    }

    @Override
    public <T extends Item> Supplier<T> registerItem(String id, Supplier<T> item) {
        return ITEMS.register(id, item);
    }

    @Override
    public Supplier<CreativeModeTab> registerCreativeTab(String id, Component title, Supplier<ItemStack> icon, List<Supplier<? extends ItemLike>> items) {
        // The builder lambda runs only when the creative tab registry fires. The displayItems
        // callback runs whenever the tab's contents are built and calls get() on each supplier in
        // list order. So the tab shows items in exactly that order, every listed item must already
        // be registered by then, and an empty list gives an empty tab.
        return CREATIVE_MODE_TABS.register(id, () -> CreativeModeTab.builder(CreativeModeTab.Row.TOP, 0)
                .title(title)
                .icon(icon)
                .displayItems((parameters, output) -> {
                    for (Supplier<? extends ItemLike> item : items) {
                        output.accept(item.get());
                    }
                })
                .build());
    }

    @Override
    public <T extends Feature<?>> Supplier<T> registerFeature(String id, Supplier<T> feature) {
        return FEATURES.register(id, feature);
    }

    @Override
    public <T extends MobEffect> Supplier<T> registerMobEffect(String id, Supplier<T> effect) {
        return MOB_EFFECTS.register(id, effect);
    }

    @Override
    public <T extends ParticleType<?>> Supplier<T> registerParticleType(String id, Supplier<T> type) {
        return PARTICLE_TYPES.register(id, type);
    }

    @Override
    public <T extends Entity> Supplier<EntityType<T>> registerEntityType(String id, Supplier<EntityType<T>> type) {
        return ENTITY_TYPES.register(id, type);
    }
}
