package net.drametor.chromacore.platform;

import java.util.ServiceLoader;

import net.drametor.chromacore.Constants;
import net.drametor.chromacore.platform.services.IPlatformHelper;
import net.drametor.chromacore.platform.services.IRegistryHelper;

/**
 * Platform services, each found through ServiceLoader from the META-INF/services entry of the
 * loader in use. A missing entry fails when this class loads.
 */
public class Services {

    public static final IPlatformHelper PLATFORM = load(IPlatformHelper.class);
    public static final IRegistryHelper REGISTRY = load(IRegistryHelper.class);

    public static <T> T load(Class<T> clazz) {
        final T loadedService = ServiceLoader.load(clazz)
                .findFirst()
                .orElseThrow(() -> new NullPointerException("Failed to load service for " + clazz.getName()));
        Constants.LOG.debug("Loaded {} for service {}", loadedService, clazz);
        return loadedService;
    }
}
