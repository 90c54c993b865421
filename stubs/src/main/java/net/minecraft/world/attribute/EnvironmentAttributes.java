// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.world.attribute;

public class EnvironmentAttributes {
    public static final EnvironmentAttribute<Integer> FOG_COLOR = new EnvironmentAttribute<>("minecraft:visual/fog_color");
}
