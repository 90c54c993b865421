// Stand-in for the host: Minecraft.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    private static final double STEP = 0.1;
    private static final double HIT_MARGIN = 0.3;
    private static final double DRAG = 0.99;
    private static final double GRAVITY = 0.03;

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    /**
     * Minecraft ray-traces blocks and entity boxes, while this samples points about 0.1 blocks
     * apart and hits within 0.3 of a box or inside a solid block.
     */
    @Override
    public void tick() {
        super.tick();
        Vec3 start = position();
        Vec3 motion = getDeltaMovement();
        List<Entity> candidates = level().getEntitiesOfClass(Entity.class, getBoundingBox().expandTowards(motion).inflate(1.0), this::canHitEntity);
        int steps = Math.max(1, (int) Math.ceil(motion.length() / STEP));
        for (int i = 1; i <= steps; i++) {
            Vec3 point = start.add(motion.scale((double) i / steps));
            for (Entity entity : candidates) {
                if (entity.getBoundingBox().inflate(HIT_MARGIN).contains(point)) {
                    setPos(point.x, point.y, point.z);
                    onHit(new EntityHitResult(entity));
                    return;
                }
            }
            if (level().getBlockState(BlockPos.containing(point.x, point.y, point.z)).isSolid()) {
                setPos(point.x, point.y, point.z);
                onHit(new BlockHitResult(point));
                return;
            }
        }
        setPos(start.x + motion.x, start.y + motion.y, start.z + motion.z);
        setDeltaMovement(motion.scale(DRAG).add(0, -GRAVITY, 0));
    }
}
