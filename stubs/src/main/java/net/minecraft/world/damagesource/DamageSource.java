// Stand-in for the host: Minecraft.
package net.minecraft.world.damagesource;

import org.jspecify.annotations.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(Holder<DamageType> type, @Nullable Entity getDirectEntity, @Nullable Entity getEntity) {

    public boolean is(ResourceKey<DamageType> key) {
        return type.is(key);
    }
}
