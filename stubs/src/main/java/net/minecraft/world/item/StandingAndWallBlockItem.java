// Stand-in for the host: Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;

public class StandingAndWallBlockItem extends BlockItem {

    /**
     * Ignores attachmentDirection, which Minecraft uses to choose placement.
     */
    public StandingAndWallBlockItem(Block block, Block wallBlock, Direction attachmentDirection, Item.Properties properties) {
        super(block, properties);
        BY_BLOCK.put(wallBlock, this);
    }
}
