package net.drametor.chromacore.platform.services;

/**
 * Gets info about the platform/environment the mod is running on
 */
public interface IPlatformHelper {

    /**
     * Get the name of the platform the mod is running on
     */
    String getPlatformName();

    /**
     * Checks if a mod with the given id is loaded
     * @return true if the mod is loaded, false otherwise
     */
    boolean isModLoaded(String modId);

    /**
     * Check if the game is currently in a development environment.
     */
    boolean isDevelopmentEnvironment();

    /**
     * Get the name of the environment type as a string.
     */
    default String getEnvironmentName() {
        // This is derived only from isDevelopmentEnvironment, so an implementation gets a matching
        // name without overriding it.
        return isDevelopmentEnvironment() ? "development" : "production";
    }

}
