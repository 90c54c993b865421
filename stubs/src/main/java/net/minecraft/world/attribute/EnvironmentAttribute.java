// Stand-in for the host: Minecraft.
package net.minecraft.world.attribute;

public record EnvironmentAttribute<T>(String name) {
}
