// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
    BASEDRUM
}
