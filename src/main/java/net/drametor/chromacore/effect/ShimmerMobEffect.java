package net.drametor.chromacore.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The shimmer effect. Its attribute modifiers are added where it is registered, in ModMobEffects.
 */
public class ShimmerMobEffect extends MobEffect {

    public ShimmerMobEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

}
