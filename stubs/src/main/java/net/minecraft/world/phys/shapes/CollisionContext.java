// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {

    static CollisionContext empty() {
        return new CollisionContext() {
        };
    }
}
