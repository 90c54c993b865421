// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
