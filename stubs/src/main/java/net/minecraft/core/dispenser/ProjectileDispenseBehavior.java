// Stand-in for the host: Minecraft.
package net.minecraft.core.dispenser;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileItem;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;

public class ProjectileDispenseBehavior extends DefaultDispenseItemBehavior {
    private static final float POWER = 1.1F;
    private final ProjectileItem item;

    public ProjectileDispenseBehavior(ProjectileItem item) {
        this.item = item;
    }

    @Override
    protected ItemStack execute(BlockSource source, ItemStack stack) {
        Direction facing = source.state().getValue(DispenserBlock.FACING);
        Vec3 direction = Vec3.atLowerCornerOf(facing.getUnitVec3i());
        Projectile projectile = item.asProjectile(source.level(), source.center().add(direction.scale(0.7)), stack, facing);
        // Power and spread are fixed here (1.1, none), whereas Minecraft takes both from the
        // item's DispenseConfig.
        projectile.shoot(direction.x, direction.y, direction.z, POWER, 0.0F);
        source.level().addFreshEntity(projectile);
        stack.shrink(1);
        return stack;
    }
}
