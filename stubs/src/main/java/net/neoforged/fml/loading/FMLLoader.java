// Stand-in for the host: NeoForge's loader. It loads the mod on the class path as the game would.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.DispenserBlock;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class FMLLoader {
    private static final int MIN_Y = -64;
    private static final int HEIGHT = 384;
    private static boolean production = true;
    private static String modId;
    private static IEventBus modBus;
    private static HolderLookup.Provider registries;

    public static void main(String[] args) {
        load();
        if (args.length == 2 && args[0].equals("data")) runData(Path.of(args[1]));
        List<Map.Entry<Registry<?>, String>> counted = List.of(
                Map.entry(BuiltInRegistries.BLOCK, "block"), Map.entry(BuiltInRegistries.ITEM, "item"),
                Map.entry(BuiltInRegistries.CREATIVE_MODE_TAB, "creative tab"), Map.entry(BuiltInRegistries.FEATURE, "feature"),
                Map.entry(BuiltInRegistries.MOB_EFFECT, "mob effect"), Map.entry(BuiltInRegistries.PARTICLE_TYPE, "particle type"),
                Map.entry(BuiltInRegistries.ENTITY_TYPE, "entity type"));
        StringBuilder loaded = new StringBuilder("Loaded " + modId + ":");
        for (Map.Entry<Registry<?>, String> registry : counted) {
            long count = registry.getKey().listElements().filter(entry -> entry.key().identifier().namespace().equals(modId)).count();
            loaded.append(registry == counted.get(0) ? " " : ", ").append(count).append(' ').append(registry.getValue()).append(count == 1 ? "" : "s");
        }
        System.out.println(loaded);
        System.out.println("Dispenser behaviours: " + DispenserBlock.DISPENSER_REGISTRY.keySet().stream()
                .map(item -> item.builtInRegistryHolder().key().identifier().toString()).sorted().toList());
    }

    public static boolean isProduction() {
        return production;
    }

    public static void setProduction(boolean production) {
        FMLLoader.production = production;
    }

    public static synchronized void load() {
        // modBus is set only after loading succeeds, so every later call returns at once.
        if (modBus != null) return;
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        try {
            Class<?> modClass = findModClass();
            modId = modClass.getAnnotation(Mod.class).value();
            ModList.get().add(modId);
            IEventBus bus = BusBuilder.builder().build();
            modClass.getConstructor(IEventBus.class).newInstance(bus);
            // Registry events fire in this order, so item suppliers can read blocks that are
            // already bound.
            for (Registry<?> registry : List.of(BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM,
                    BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.FEATURE, BuiltInRegistries.PARTICLE_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB)) {
                bus.post(new RegisterEvent(registry));
            }
            // Enqueued work runs here, synchronously, after all listeners have returned.
            bus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
            bus.post(new RegisterSpawnPlacementsEvent());
            modBus = bus;
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
    }

    private static Class<?> findModClass() throws IOException, URISyntaxException {
        Path root = Path.of(FMLLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            // The first class carrying @Mod, in walk order, is the one used.
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, FMLLoader.class.getClassLoader());
                if (type.isAnnotationPresent(Mod.class)) return type;
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No @Mod class under " + root);
    }

    public static GatherDataEvent gatherData(PackOutput output) {
        load();
        return modBus.post(new GatherDataEvent.Client(output, CompletableFuture.<HolderLookup.Provider>completedFuture(BuiltInRegistries::lookupOrThrow)));
    }

    public static void runData(Path folder) {
        for (DataProvider provider : gatherData(new PackOutput(folder)).getProviders()) {
            provider.run((path, data) -> {
                Files.createDirectories(path.getParent());
                Files.write(path, data);
            }).join();
            System.out.println("Ran data provider " + provider.getName());
        }
    }

    public static synchronized ServerLevel createLevel() {
        // The lookup is built once from the data event, so registries added by datapack providers
        // are included.
        if (registries == null) registries = gatherData(new PackOutput(Path.of("unused"))).getLookupProvider().join();
        return new ServerLevel(registries, MIN_Y, HEIGHT);
    }
}
