// Stand-in for the host: Minecraft.
package net.minecraft.world.item.consume_effects;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record PlaySoundConsumeEffect(Holder<SoundEvent> sound) implements ConsumeEffect {

    @Override
    public boolean apply(Level level, ItemStack stack, LivingEntity entity) {
        level.playSound(null, entity.getX(), entity.getY(), entity.getZ(), sound.value(), SoundSource.NEUTRAL, 1.0F, 1.0F);
        return true;
    }
}
