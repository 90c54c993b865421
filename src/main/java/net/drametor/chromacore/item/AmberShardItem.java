/*
 * Throwable amber shard. use plays the snowball throw sound, spawns an AmberChargeEntity on the
 * server aimed along the player's look, consumes one shard and reports success on both sides.
 * asProjectile returns a charge at the given position carrying the stack. That is the form the
 * class javadoc ties to dispensers.
 */
package net.drametor.chromacore.item;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileItem;
import net.minecraft.world.level.Level;
import net.drametor.chromacore.entity.AmberChargeEntity;

/**
 * Thrown like a snowball. As a ProjectileItem it is also what a dispenser shoots, through
 * asProjectile.
 */
public class AmberShardItem extends Item implements ProjectileItem {
    /**
     * Speed and spread handed to shootFromRotation for a hand throw.
     */
    public static final float THROW_VELOCITY = 1.5F;
    public static final float THROW_INACCURACY = 1.0F;

    public AmberShardItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);
        // A null player excludes no one from hearing the sound. Pitch is 0.4/(r·0.4+0.8) with r in
        // [0,1), so it falls between about 0.33 and 0.5, at volume 0.5.
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.SNOWBALL_THROW, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.getRandom().nextFloat() * 0.4F + 0.8F));

        // The charge is only spawned on the server; it follows the player's look.
        if (level instanceof ServerLevel) {
            AmberChargeEntity charge = new AmberChargeEntity(level, player, itemStack);
            // The third angle is 0, so the throw adds no roll offset to the look direction.
            charge.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, THROW_VELOCITY, THROW_INACCURACY);
            level.addFreshEntity(charge);
        }

        // Creative players keep the shard.
        itemStack.consume(1, player);
        return InteractionResult.SUCCESS;
    }

    @Override
    public Projectile asProjectile(Level level, Position pos, ItemStack stack, Direction direction) {
        // direction is not used here; the charge starts at pos with the shot stack.
        return new AmberChargeEntity(level, pos.x(), pos.y(), pos.z(), stack);
    }
}
