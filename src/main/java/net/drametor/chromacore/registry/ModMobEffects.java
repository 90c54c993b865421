/*
 * Registers the shimmer mob effect, a beneficial effect carrying seven attribute modifiers,
 * through Services.REGISTRY. Calling init forces the class, and so that registration, to load.
 */
package net.drametor.chromacore.registry;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.drametor.chromacore.effect.ShimmerMobEffect;
import net.drametor.chromacore.platform.Services;

public class ModMobEffects {
    /**
     * Each modifier has its own identifier, so the game can add and remove it on its own. The game
     * scales each amount by amplifier + 1, so at amplifier 0 the values apply as written.
     * ADD_VALUE adds a flat amount, giving +1.5 attack damage and +1.5 block reach.
     * ADD_MULTIPLIED_TOTAL multiplies the final value by 1 + amount: max health at 1.0 doubles 20
     * to 40, and attack speed, scale, movement and jump each grow by 0.33, so a scale of 1.0
     * becomes 1.33. The tint 0xB878E0 is the same value Shimmer Caves uses for its fog.
     */
    public static final Supplier<MobEffect> SHIMMER = Services.REGISTRY.registerMobEffect("shimmer",
            () -> new ShimmerMobEffect(MobEffectCategory.BENEFICIAL, 0xB878E0)
                    .addAttributeModifier(
                            Attributes.ATTACK_DAMAGE,
                            Identifier.fromNamespaceAndPath("chromacore", "effect.shimmer.attack_damage"),
                            1.5,
                            AttributeModifier.Operation.ADD_VALUE)
                    .addAttributeModifier(
                            Attributes.ATTACK_SPEED,
                            Identifier.fromNamespaceAndPath("chromacore", "effect.shimmer.attack_speed"),
                            0.33,
                            AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                    .addAttributeModifier(
                            Attributes.SCALE,
                            Identifier.fromNamespaceAndPath("chromacore", "effect.shimmer.scale"),
                            0.33,
                            AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                    .addAttributeModifier(
                            Attributes.BLOCK_INTERACTION_RANGE,
                            Identifier.fromNamespaceAndPath("chromacore", "effect.shimmer.block_interaction_range"),
                            1.5,
                            AttributeModifier.Operation.ADD_VALUE)
                    .addAttributeModifier(
                            Attributes.MAX_HEALTH,
                            Identifier.fromNamespaceAndPath("chromacore", "effect.shimmer.max_health"),
                            1.0,
                            AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                    .addAttributeModifier(
                            Attributes.MOVEMENT_SPEED,
                            Identifier.fromNamespaceAndPath("chromacore", "effect.shimmer.movement_speed"),
                            0.33,
                            AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                    .addAttributeModifier(
                            Attributes.JUMP_STRENGTH,
                            Identifier.fromNamespaceAndPath("chromacore", "effect.shimmer.jump_strength"),
                            0.33,
                            AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
    );
    
    /**
     * Has no body. Calling it initializes ModMobEffects and so runs the registration above.
     */
    public static void init() {
    
    }
}
