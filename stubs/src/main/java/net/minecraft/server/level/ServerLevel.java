// Stand-in for the host: Minecraft.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level implements WorldGenLevel {
    public final List<Particle> particles = new ArrayList<>();

    public ServerLevel(HolderLookup.Provider registries, int minY, int height) {
        super(registries, minY, height);
    }

    /**
     * The call is only recorded and count is returned, where Minecraft returns the number of
     * players the particles were sent to.
     */
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        particles.add(new Particle(type, new Vec3(x, y, z), count));
        return count;
    }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) entity.tick();
        }
        entities.removeIf(Entity::isRemoved);
    }

    public record Particle(ParticleOptions type, Vec3 position, int count) {
    }
}
