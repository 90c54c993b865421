// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {

    protected ParticleType(boolean overrideLimiter) {
    }
}
