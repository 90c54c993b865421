// Stand-in for the host: Minecraft.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType ELECTRIC_SPARK = new SimpleParticleType(false);
    public static final SimpleParticleType EXPLOSION = new SimpleParticleType(true);
    public static final SimpleParticleType WAX_ON = new SimpleParticleType(false);
}
