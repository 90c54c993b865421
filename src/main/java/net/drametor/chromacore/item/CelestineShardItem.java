/*
 * Using the shard fires a beam from the player's eye along the look direction and then consumes
 * one shard, on client and server alike. fireAzureBeam is public and static, and takes any origin,
 * direction and possibly null shooter. It walks the beam in quarter-block steps, placing a
 * particle and damaging nearby living entities at each step. The resonate sound plays at the
 * origin, not where the beam stops.
 */
package net.drametor.chromacore.item;

import java.util.HashSet;
import java.util.Set;

import org.jspecify.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.drametor.chromacore.registry.ModDamageTypes;
import net.drametor.chromacore.registry.ModParticles;

public class CelestineShardItem extends Item {
    /**
     * Beam length in blocks.
     */
    public static final double BEAM_RANGE = 16.0;
    /**
     * Damage dealt to each entity the beam catches.
     */
    public static final float BEAM_DAMAGE = 4.0F;
    /**
     * Distance between sample points along the beam.
     */
    public static final double BEAM_STEP = 0.25;
    /**
     * Edge of the cube searched for entities around each sample point.
     */
    public static final double BEAM_WIDTH = 0.5;

    public CelestineShardItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        fireAzureBeam(level, player.getEyePosition(), player.getLookAngle(), player);
        // Creative players keep the shard.
        player.getItemInHand(hand).consume(1, player);
        return InteractionResult.SUCCESS;
    }

    /**
     * Sends a straight beam from origin along direction, server side only. It stops at the first
     * solid block or after BEAM_RANGE blocks. Each living entity it passes through is hit once,
     * except the shooter, which may be null (a dispenser).
     */
    public static void fireAzureBeam(Level level, Vec3 origin, Vec3 direction, @Nullable Entity shooter) {
        if (!(level instanceof ServerLevel serverLevel)) return;

        // The step is always 0.25 long, whatever the length of direction.
        Vec3 step = direction.normalize().scale(BEAM_STEP);
        Set<LivingEntity> hit = new HashSet<>();
        Vec3 point = origin;
        // travelled takes 0, 0.25, … 16.0, since sums of 0.25 are exact in a double. That gives at
        // most 65 sample points, including the origin itself.
        for (double travelled = 0; travelled <= BEAM_RANGE; travelled += BEAM_STEP, point = point.add(step)) {
            // The block check comes first, so the point inside a solid block gets no particle and
            // hits nothing.
            if (level.getBlockState(BlockPos.containing(point.x, point.y, point.z)).isSolid()) break;

            serverLevel.sendParticles(ModParticles.AZURE_BEAM.get(), point.x, point.y, point.z, 1, 0.0, 0.0, 0.0, 0.0);
            // Neighbouring 0.5-wide boxes overlap, so the hit set keeps an entity caught by
            // several points from taking damage twice.
            for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, AABB.ofSize(point, BEAM_WIDTH, BEAM_WIDTH, BEAM_WIDTH),
                    e -> e != shooter && e.isAlive() && !hit.contains(e))) {
                hit.add(target);
                // The shooter is both the direct and the causing entity of the damage source, and
                // is null for a beam without a shooter.
                target.hurtServer(serverLevel, ModDamageTypes.source(level, ModDamageTypes.AZURE_BEAM, shooter, shooter), BEAM_DAMAGE);
            }
        }

        level.playSound(null, origin.x, origin.y, origin.z, SoundEvents.AMETHYST_BLOCK_RESONATE, SoundSource.NEUTRAL, 1.0F, 1.6F);
    }
}
