// Stand-in for the host: Minecraft.
package net.minecraft.world.entity.projectile;

import org.jspecify.annotations.Nullable;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private @Nullable Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public @Nullable Entity getOwner() {
        return owner;
    }

    public void setOwner(@Nullable Entity owner) {
        this.owner = owner;
    }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        RandomSource random = level().getRandom();
        double spread = 0.0075 * inaccuracy;
        setDeltaMovement(new Vec3(x, y, z).normalize()
                .add(random.nextGaussian() * spread, random.nextGaussian() * spread, random.nextGaussian() * spread)
                .scale(velocity));
    }

    /**
     * Minecraft adds roll to the pitch and the shooter's own movement to the result; this stub
     * ignores both.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        Vec3 direction = Vec3.directionFromRotation(xRot, yRot);
        shoot(direction.x, direction.y, direction.z, velocity, inaccuracy);
    }

    protected boolean canHitEntity(Entity entity) {
        return entity != owner && entity != this && entity.isAlive();
    }

    protected void onHit(HitResult result) {
    }
}
