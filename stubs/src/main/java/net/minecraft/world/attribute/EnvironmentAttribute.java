// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.world.attribute;

public record EnvironmentAttribute<T>(String name) {
}
