// Stand-in for the host: Minecraft.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {

    public BlockHitResult(Vec3 location) {
        super(location);
    }
}
