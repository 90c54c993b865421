// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {

    public BlockHitResult(Vec3 location) {
        super(location);
    }
}
