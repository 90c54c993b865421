/*
 * Checks mod start-up from end to end. A full start must print the expected registry counts and
 * the list of dispenser items. The platform service lookup must resolve to the NeoForge
 * implementations and follow the production flag. The creative tab must list every mod item in a
 * fixed order. Each test starts the loader itself before it reads registries or services, so the
 * tests do not depend on the order they run in.
 */
package net.drametor.chromacore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.FMLLoader;
import net.drametor.chromacore.platform.NeoForgeRegistryHelper;
import net.drametor.chromacore.platform.Services;
import net.drametor.chromacore.registry.ModCreativeTabs;
import net.drametor.chromacore.registry.ModItems;

class ChromacoreLoadTest {

    @Test
    void startLoadsEveryRegistryAndTheDispenserWork() {
        // The start-up summary can only be observed as printed text. The real stdout is therefore
        // kept here, and a buffer stands in for it while FMLLoader.main runs.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            FMLLoader.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // The whole summary is matched as one exact substring. Adding or removing any block, item,
        // feature, effect, particle or entity type changes a count and fails this. The supplier
        // dumps the captured output when the assertion fails.
        assertTrue(printed.toString().contains("Loaded chromacore: 26 blocks, 28 items, 1 creative tab, 5 features, 1 mob effect, 1 particle type, 1 entity type"), printed::toString);
        // The order of the bracketed list is part of the match: the amber shard must come before
        // the celestine shard.
        assertTrue(printed.toString().contains("Dispenser behaviours: [chromacore:amber_shard, chromacore:celestine_shard]"), printed::toString);
    }

    @Test
    void platformServicesAreTheNeoForgeOnes() {
        // load is used here instead of main because this test needs no printed output.
        FMLLoader.load();
        assertEquals("NeoForge", Services.PLATFORM.getPlatformName());
        assertTrue(Services.PLATFORM.isModLoaded(Constants.MOD_ID));
        assertFalse(Services.PLATFORM.isModLoaded("no_such_mod"));
        assertInstanceOf(NeoForgeRegistryHelper.class, Services.REGISTRY);
        // Right after load, the environment is expected to report production.
        assertEquals("production", Services.PLATFORM.getEnvironmentName());
        // The production flag is shared state. The finally block puts it back to true so tests
        // that run later in the same JVM still see production.
        FMLLoader.setProduction(false);
        try {
            assertEquals("development", Services.PLATFORM.getEnvironmentName());
        } finally {
            FMLLoader.setProduction(true);
        }
    }

    @Test
    void creativeTabListsEveryItemInOrder() {
        FMLLoader.load();
        CreativeModeTab tab = ModCreativeTabs.CHROMACORE.get();
        // getDisplayItems is read below, so the tab's contents are built explicitly first.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));

        // The title is compared as its raw translation key. Renaming the tab's key, including its
        // cave_test suffix, breaks this line.
        assertEquals("itemGroup.chromacore.cave_test", tab.getDisplayName().getString());
        // The tab's icon must be the lepidolite item, which is also the first entry in the list
        // below.
        assertTrue(tab.getIconItem().is(ModItems.LEPIDOLITE.get()));
        // There are 28 entries here, matching the 28 items in the start-up summary. The position
        // of each entry in this list is its position in the tab.
        List<Object> expected = List.of(ModItems.LEPIDOLITE.get(), ModItems.LEPIDOLITE_STAIRS.get(), ModItems.LEPIDOLITE_SLAB.get(),
                ModItems.LEPIDOLITE_WALL.get(), ModItems.POLISHED_LEPIDOLITE.get(), ModItems.POLISHED_LEPIDOLITE_STAIRS.get(),
                ModItems.POLISHED_LEPIDOLITE_SLAB.get(), ModItems.POLISHED_LEPIDOLITE_WALL.get(), ModItems.LEPIDOLITE_BRICKS.get(),
                ModItems.LEPIDOLITE_BRICK_STAIRS.get(), ModItems.LEPIDOLITE_BRICK_SLAB.get(), ModItems.LEPIDOLITE_BRICK_WALL.get(),
                ModItems.CHISELED_LEPIDOLITE.get(), ModItems.SHIMMERBLOOM.get(), ModItems.SHIMMERBLOOM_FAN.get(),
                ModItems.PURPLE_MUSHROOM.get(), ModItems.PURPLE_MUSHROOM_BLOCK.get(), ModItems.PURPLE_MUSHROOM_STEM.get(),
                ModItems.SHIMMERLIGHT.get(), ModItems.SHIMMERING_VINES.get(), ModItems.CELESTINE_BLOCK.get(),
                ModItems.CELESTINE_SPIKE.get(), ModItems.CELESTINE_SHARD.get(), ModItems.AMBER_BLOCK.get(),
                ModItems.AMBER_CLUSTER.get(), ModItems.AMBER_SHARD.get(), ModItems.SHIMMER_DUST.get(), ModItems.SHIMMER.get());
        // Only the items are compared, so stack counts are ignored. List equality still fails on a
        // wrong order, a missing entry or an extra entry.
        assertEquals(expected, tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }
}
