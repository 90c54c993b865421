// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public interface RuleTest {
}
