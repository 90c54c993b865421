/*
 * Implements a thrown amber projectile that knocks nearby creatures back on impact and then
 * spreads electric damage from creature to creature. While flying it acts as a normal throwable
 * and emits particles on the server. onHit picks a first target, then parks and hides the entity
 * and switches tick into chaining mode. In that mode, every WAVE_INTERVAL_TICKS ticks advanceWave
 * lets each creature hit in the last wave branch to its nearest unvisited neighbours. The waves
 * share the visited set, the targetsHit counter and the currentWave list, and the entity discards
 * itself when no target is found or MAX_CHAIN_TARGETS is reached.
 */
package net.drametor.chromacore.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.drametor.chromacore.registry.ModDamageTypes;
import net.drametor.chromacore.registry.ModEntities;
import net.drametor.chromacore.registry.ModItems;

public class AmberChargeEntity extends ThrowableItemProjectile {
    public static final float CHAIN_DAMAGE = 1.5F;
    /**
     * The cap counts the first target. With two branches per node, full waves of 1, 2, 4 and 8 add
     * up to 15, so the fifth wave is cut off after 5 more.
     */
    public static final int MAX_CHAIN_TARGETS = 20;
    /**
     * findNearestTarget enforces this as a sphere with squared radius 25, measured from the
     * entity's position to the search point.
     */
    public static final double CHAIN_RADIUS = 5.0;
    public static final float KNOCKBACK_STRENGTH = 0.4F;
    public static final double ARC_PARTICLE_STEP = 0.25;
    public static final int MAX_BRANCHES = 2;
    public static final int WAVE_INTERVAL_TICKS = 10;
    
    /**
     * Set once in onHit and never cleared. While it is true, tick skips the projectile's own
     * movement, gravity and collision.
     */
    private boolean chaining = false;
    private int waveDelay = 0;
    private int targetsHit = 0;
    /**
     * Holds the UUID of every creature already damaged, so one chain never hits the same creature
     * twice.
     */
    private final Set<UUID> visited = new HashSet<>();
    private final List<LivingEntity> currentWave = new ArrayList<>();

    public AmberChargeEntity(EntityType<? extends AmberChargeEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Owner-thrown charges exclude that owner from the burst knockback and from chain targets.
     */
    public AmberChargeEntity(Level level, LivingEntity owner, ItemStack itemStack) {
        super(ModEntities.AMBER_CHARGE.get(), owner, level, itemStack);
    }

    public AmberChargeEntity(Level level, double x, double y, double z, ItemStack itemStack) {
        super(ModEntities.AMBER_CHARGE.get(), x, y, z, level, itemStack);
    }

    @Override
    protected Item getDefaultItem() {
        return ModItems.AMBER_SHARD.get();
    }

    // ==================== Tick / Flight ====================

    @Override
    public void tick() {
        if (chaining) {
            if(!(level() instanceof ServerLevel serverLevel)) return;

            // The delay is decremented before the check. onHit sets it to 10, so the first wave
            // fires on the tenth chaining tick and then every 10 ticks after that.
            if (--waveDelay <= 0) {
                advanceWave(serverLevel);
                waveDelay = WAVE_INTERVAL_TICKS;
            }
            return;
        }

        super.tick();

        if (!(level() instanceof ServerLevel serverLevel)) return;

        serverLevel.sendParticles(ParticleTypes.WAX_ON, getX(), getY(), getZ(), 4, 0.1, 0.1, 0.1, 0.02);
        serverLevel.sendParticles(ParticleTypes.ELECTRIC_SPARK, getX(), getY(), getZ(), 2, 0.08, 0.08, 0.08, 0.05);
    }

    // ==================== Impact ====================

    @Override
    protected void onHit(HitResult hitResult) {
        super.onHit(hitResult);

        if (!(level() instanceof ServerLevel serverLevel)) return;

        burst(serverLevel);

        // First hit can come from either a direct entity hit or a block/ground hit.
        // Both start the chain; block impacts search outward for the nearest living entity.
        LivingEntity first = hitResult instanceof EntityHitResult entityHit && entityHit.getEntity() instanceof LivingEntity living
                ? living
                : findNearestTarget(serverLevel, hitResult.getLocation(), visited);

        if (first == null) {
            discard();
            return;
        }

        // Marking the first target here keeps advanceWave from picking it again and counts it
        // toward the cap.
        visited.add(first.getUUID());
        targetsHit = 1;
        zap(serverLevel, first);
        currentWave.add(first);
        chaining = true;
        waveDelay = WAVE_INTERVAL_TICKS;
        // These steps leave the entity parked invisibly at the impact point, and zap uses that
        // point as the origin of every knockback direction.
        setDeltaMovement(Vec3.ZERO);
        noPhysics = true;
        setInvisible(true);
    }

    // ==================== Burst / Chain ====================

    private void burst(ServerLevel level) {
        Vec3 pos = position();

        level.sendParticles(ParticleTypes.EXPLOSION, pos.x, pos.y, pos.z, 1, 0.0, 0.0, 0.0, 0.0);
        level.playSound(null, pos.x, pos.y, pos.z,
                SoundEvents.FIREWORK_ROCKET_BLAST, SoundSource.NEUTRAL, 1.0F, 1.4F);

        // Small knockback pushing nearby entities away from the impact point.
        AABB box = getBoundingBox().inflate(2.0);
        for (LivingEntity entity : level.getEntitiesOfClass(LivingEntity.class, box, e -> e != getOwner())) {
            // If a creature stands exactly at the impact point, normalize returns a zero vector
            // and only the fixed 0.2 upward push applies. Knockback resistance does not scale this
            // push.
            Vec3 push = entity.position().subtract(pos).normalize().scale(KNOCKBACK_STRENGTH);
            entity.push(push.x, 0.2F, push.z);
        }
    }

    private void advanceWave(ServerLevel level) {
        List<LivingEntity> nextWave = new ArrayList<>();

        // Each active target can spread to a limited number of neighbors per wave.
        // The total chain is still capped by MAX_CHAIN_TARGETS.
        for (LivingEntity node : currentWave) {
            for (int branch = 0; branch < MAX_BRANCHES && targetsHit < MAX_CHAIN_TARGETS; branch++) {
                // Each pick goes into visited before the next search, so a node's second branch
                // takes the next-nearest creature, and later nodes in the same wave cannot reuse
                // it.
                LivingEntity next = findNearestTarget(level, node.position(), visited);
                if (next == null) break;

                visited.add(next.getUUID());
                targetsHit++;
                drawArc(level, node.getEyePosition(), next.getEyePosition());
                zap(level, next);
                nextWave.add(next);
            }
            if (targetsHit >= MAX_CHAIN_TARGETS) break;
        }

        currentWave.clear();
        currentWave.addAll(nextWave);

        // The final wave's targets have already been damaged. Discarding here stops any further
        // ticks once nothing new was reached or the cap was hit.
        if (currentWave.isEmpty() || targetsHit >= MAX_CHAIN_TARGETS) {
            discard();
        }
    }

    private void zap(ServerLevel level, LivingEntity target) {
        target.hurtServer(level, ModDamageTypes.source(level, ModDamageTypes.AMBER_CHARGE, this, getOwner()), CHAIN_DAMAGE);

        // Knockback is scaled down by the target's knockback resistance.
        double resist = target.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
        // The direction runs from the parked charge, not from the chain node, so every target is
        // pushed outward from the impact point. For example, resistance 0.5 gives a horizontal
        // push of 0.2 and a vertical push of 0.05, and resistance 1.0 gives no push.
        Vec3 away = target.position().subtract(position()).normalize()
                .scale(KNOCKBACK_STRENGTH * (1.0 - resist));
        target.push(away.x, 0.1 * (1.0 - resist), away.z);

        level.sendParticles(ParticleTypes.ELECTRIC_SPARK,
                target.getX(), target.getY(0.5), target.getZ(), 16, 0.35, 0.35, 0.35, 0.15);
        level.playSound(null, target.getX(), target.getY(), target.getZ(),
                SoundEvents.LIGHTNING_BOLT_IMPACT, SoundSource.NEUTRAL, 0.4F, 1.8F);
    }

    private void drawArc(ServerLevel level, Vec3 from, Vec3 to) {
        Vec3 diff = to.subtract(from);
        // For example, points 2.0 blocks apart give 8 steps, and the inclusive loop places 9
        // points including both ends. A zero-length arc still gets one step and two points at the
        // same spot.
        int steps = Math.max(1, (int) (diff.length() / ARC_PARTICLE_STEP));
        Vec3 step = diff.scale(1.0 / steps);

        for (int i = 0; i <= steps; i++) {
            Vec3 p = from.add(step.scale(i));
            level.sendParticles(ParticleTypes.ELECTRIC_SPARK, p.x, p.y, p.z, 2, 0.08, 0.08, 0.08, 0.02);
        }
    }

    private LivingEntity findNearestTarget(ServerLevel level, Vec3 from, Set<UUID> visited) {
        AABB search = AABB.ofSize(from, CHAIN_RADIUS * 2, CHAIN_RADIUS * 2, CHAIN_RADIUS * 2);
        Entity owner = getOwner();

        LivingEntity nearest = null;
        // Starting at the radius squared both limits the cube search to a sphere and leaves the
        // result null when nothing lies within 5 blocks.
        double nearestDistSq = CHAIN_RADIUS * CHAIN_RADIUS;

        for (LivingEntity candidate : level.getEntitiesOfClass(LivingEntity.class, search,
                e -> e.isAlive() && e != owner && !visited.contains(e.getUUID()))) {

            double distSq = candidate.position().distanceToSqr(from);
            // Because the comparison is <=, an equally distant candidate found later replaces an
            // earlier one.
            if (distSq <= nearestDistSq) {
                nearestDistSq = distSq;
                nearest = candidate;
            }
        }

        return nearest;
    }
}
