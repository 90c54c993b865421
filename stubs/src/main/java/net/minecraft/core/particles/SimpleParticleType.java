// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {

    protected SimpleParticleType(boolean overrideLimiter) {
        super(overrideLimiter);
    }
}
