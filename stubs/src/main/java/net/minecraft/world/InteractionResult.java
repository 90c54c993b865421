// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, FAIL, PASS
}
