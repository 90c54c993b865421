/*
 * Setup shared across platforms. init runs the mod's registry classes in a fixed order and logs
 * the platform and environment. registerDispenserBehaviors makes dispensers shoot amber shards and
 * fire celestine beams. registerTerraBlenderRegions adds the shimmer caves region to TerraBlender.
 * The dispenser method resolves registered items through get(), so it only works after
 * registration, which is why the entry point defers it to common setup.
 */
package net.drametor.chromacore;

import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;
import net.drametor.chromacore.item.CelestineShardItem;
import net.drametor.chromacore.platform.Services;
import net.drametor.chromacore.registry.ModBlocks;
import net.drametor.chromacore.registry.ModCreativeTabs;
import net.drametor.chromacore.registry.ModEntities;
import net.drametor.chromacore.registry.ModFeatures;
import net.drametor.chromacore.registry.ModItems;
import net.drametor.chromacore.registry.ModMobEffects;
import net.drametor.chromacore.registry.ModParticles;
import net.drametor.chromacore.worldgen.ShimmerCavesRegion;

import terrablender.api.Regions;

public class CommonClass {

    public static void init() {
        ModFeatures.init();
        ModMobEffects.init();
        ModBlocks.init();
        ModItems.init();
        ModEntities.init();
        ModParticles.init();
        ModCreativeTabs.init();

        Constants.LOG.info("Hello from Common init on {}! we are currently in a {} environment!", Services.PLATFORM.getPlatformName(), Services.PLATFORM.getEnvironmentName());
    }

    public static void registerDispenserBehaviors() {
        DispenserBlock.registerProjectileBehavior(ModItems.AMBER_SHARD.get());
        // Celestine shards are not thrown. Each dispense fires a beam from 0.7 blocks past the
        // dispenser's centre along its facing. For example, a dispenser at x=10 facing east has
        // centre x=10.5, so the origin is x=11.2.
        DispenserBlock.registerBehavior(ModItems.CELESTINE_SHARD.get(), new DefaultDispenseItemBehavior() {
            @Override
            protected ItemStack execute(BlockSource pSource, ItemStack pDispensed) {
                Direction facing = pSource.state().getValue(DispenserBlock.FACING);
                Vec3 origin = pSource.center().add(Vec3.atLowerCornerOf(facing.getUnitVec3i()).scale(0.7));
                CelestineShardItem.fireAzureBeam(pSource.level(), origin, Vec3.atLowerCornerOf(facing.getUnitVec3i()), null);
                // Shrinking and returning the same stack leaves the reduced count in the
                // dispenser; a one-item stack becomes empty.
                pDispensed.shrink(1);
                return pDispensed;
            }
        });
    }

    public static void registerTerraBlenderRegions() {
        Regions.register(new ShimmerCavesRegion());
    }

}
