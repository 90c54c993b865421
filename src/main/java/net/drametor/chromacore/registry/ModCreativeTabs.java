/*
 * Registers one creative tab through Services.REGISTRY.registerCreativeTab, with the lepidolite
 * item as its icon and a fixed list of ModItems suppliers as its contents.
 */
package net.drametor.chromacore.registry;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.drametor.chromacore.platform.Services;

public class ModCreativeTabs {

    /**
     * The tab id is cave_test, and the title uses the matching key itemGroup.chromacore.cave_test,
     * which needs a language entry to show a readable name. List.of throws on a null element, so
     * every ModItems field must already be initialised when this class loads. The list order is
     * the order items appear in the tab, and the icon lambda delays ModItems.LEPIDOLITE.get()
     * until the icon is drawn.
     */
    public static final Supplier<CreativeModeTab> CHROMACORE = Services.REGISTRY.registerCreativeTab(
            "cave_test",
            Component.translatable("itemGroup.chromacore.cave_test"),
            () -> new ItemStack(ModItems.LEPIDOLITE.get()),
            List.of(
                    ModItems.LEPIDOLITE,
                    ModItems.LEPIDOLITE_STAIRS,
                    ModItems.LEPIDOLITE_SLAB,
                    ModItems.LEPIDOLITE_WALL,
                    ModItems.POLISHED_LEPIDOLITE,
                    ModItems.POLISHED_LEPIDOLITE_STAIRS,
                    ModItems.POLISHED_LEPIDOLITE_SLAB,
                    ModItems.POLISHED_LEPIDOLITE_WALL,
                    ModItems.LEPIDOLITE_BRICKS,
                    ModItems.LEPIDOLITE_BRICK_STAIRS,
                    ModItems.LEPIDOLITE_BRICK_SLAB,
                    ModItems.LEPIDOLITE_BRICK_WALL,
                    ModItems.CHISELED_LEPIDOLITE,
                    ModItems.SHIMMERBLOOM,
                    ModItems.SHIMMERBLOOM_FAN,
                    ModItems.PURPLE_MUSHROOM,
                    ModItems.PURPLE_MUSHROOM_BLOCK,
                    ModItems.PURPLE_MUSHROOM_STEM,
                    ModItems.SHIMMERLIGHT,
                    ModItems.SHIMMERING_VINES,
                    ModItems.CELESTINE_BLOCK,
                    ModItems.CELESTINE_SPIKE,
                    ModItems.CELESTINE_SHARD,
                    ModItems.AMBER_BLOCK,
                    ModItems.AMBER_CLUSTER,
                    ModItems.AMBER_SHARD,
                    ModItems.SHIMMER_DUST,
                    ModItems.SHIMMER
            ));

    /**
     * Calling this loads the class and so performs the tab registration above.
     */
    public static void init() {

    }
}
