package net.drametor.chromacore.registry;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.drametor.chromacore.entity.AmberChargeEntity;
import net.drametor.chromacore.platform.Services;

public class ModEntities {
    /**
     * A small thrown projectile, a quarter block wide and high. It is built with the
     * (EntityType, Level) constructor when the type itself creates one.
     */
    public static final Supplier<EntityType<AmberChargeEntity>> AMBER_CHARGE = Services.REGISTRY.registerEntityType("amber_charge",
            () -> EntityType.Builder.<AmberChargeEntity>of(AmberChargeEntity::new, MobCategory.MISC)
                    .sized(0.25F, 0.25F)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("chromacore", "amber_charge"))));

    /**
     * The body is empty. Calling it loads the class so the entity registration above runs.
     */
    public static void init() {

    }
}
