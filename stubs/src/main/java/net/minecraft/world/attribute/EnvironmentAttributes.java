// Stand-in for the host: Minecraft.
package net.minecraft.world.attribute;

public class EnvironmentAttributes {
    public static final EnvironmentAttribute<Integer> FOG_COLOR = new EnvironmentAttribute<>("minecraft:visual/fog_color");
}
