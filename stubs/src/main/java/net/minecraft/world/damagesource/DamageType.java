// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, DamageScaling scaling, float exhaustion) {
}
