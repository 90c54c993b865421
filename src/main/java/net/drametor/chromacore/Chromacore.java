/*
 * Mod entry point for NeoForge. The constructor runs the shared setup, attaches each deferred
 * registry to the mod event bus so its entries are created when the bus fires registry events, and
 * adds listeners for data generation, common setup and spawn placement. Dispenser behaviors are
 * queued through enqueueWork so they run on the main thread during common setup, after
 * registration.
 */
package net.drametor.chromacore;

import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.drametor.chromacore.datagen.ModDataGenerators;
import net.drametor.chromacore.platform.NeoForgeRegistryHelper;
import net.drametor.chromacore.worldgen.ChromacoreSpawnRules;

@Mod(Constants.MOD_ID)
public class Chromacore {

    public Chromacore(IEventBus modBus) {
        // Shared setup runs before the deferred registers below are attached to the bus.
        CommonClass.init();
        CommonClass.registerTerraBlenderRegions();

        NeoForgeRegistryHelper.BLOCKS.register(modBus);
        NeoForgeRegistryHelper.ITEMS.register(modBus);
        NeoForgeRegistryHelper.CREATIVE_MODE_TABS.register(modBus);
        NeoForgeRegistryHelper.FEATURES.register(modBus);
        NeoForgeRegistryHelper.MOB_EFFECTS.register(modBus);
        NeoForgeRegistryHelper.PARTICLE_TYPES.register(modBus);
        NeoForgeRegistryHelper.ENTITY_TYPES.register(modBus);

        modBus.addListener(ModDataGenerators::gatherData);
        modBus.addListener((FMLCommonSetupEvent event) -> event.enqueueWork(CommonClass::registerDispenserBehaviors));
        modBus.addListener(Chromacore::registerSpawnPlacements);

        Constants.LOG.info("Hello NeoForge world!");
    }

    /**
     * Adds an extra ground spawn check for allays, based on the no-leaves motion-blocking
     * heightmap. Operation.OR lets an allay spawn when either the existing predicate or
     * checkAllaySpawnRules passes, instead of replacing the existing rule.
     */
    private static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        event.register(
                EntityTypes.ALLAY,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ChromacoreSpawnRules::checkAllaySpawnRules,
                RegisterSpawnPlacementsEvent.Operation.OR
        );
    }

}
