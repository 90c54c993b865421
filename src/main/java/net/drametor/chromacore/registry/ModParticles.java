/*
 * Registers the azure beam particle type. The anonymous subclass reaches SimpleParticleType's
 * protected constructor, and the true argument sets its override-limiter flag.
 */
package net.drametor.chromacore.registry;

import java.util.function.Supplier;

import net.minecraft.core.particles.SimpleParticleType;
import net.drametor.chromacore.platform.Services;

public class ModParticles {
    public static final Supplier<SimpleParticleType> AZURE_BEAM = Services.REGISTRY.registerParticleType("azure_beam",
            () -> new SimpleParticleType(true) {
            });
    
    public static void init() {
    
    }
}
