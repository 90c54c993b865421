// Stand-in for the host: Minecraft.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

public abstract class DefaultDispenseItemBehavior implements DispenseItemBehavior {

    /**
     * This stub only calls execute; Minecraft also plays the dispense sound and animation.
     */
    @Override
    public final ItemStack dispense(BlockSource source, ItemStack stack) {
        return execute(source, stack);
    }

    protected abstract ItemStack execute(BlockSource source, ItemStack stack);
}
