// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.sounds;

public enum SoundSource {
    NEUTRAL, PLAYERS, BLOCKS
}
