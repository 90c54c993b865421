// Stand-in for Minecraft (the host), not the real class.
package net.minecraft.network.chat;

/**
 * A translatable text; with no language loaded, its string is the key.
 */
public record Component(String getString) {

    public static Component translatable(String key) {
        return new Component(key);
    }
}
