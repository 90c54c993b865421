// Stand-in for the host: Minecraft.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public interface RuleTest {
}
