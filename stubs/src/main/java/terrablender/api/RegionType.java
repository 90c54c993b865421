// Stand-in for TerraBlender (the host), not the real class.
package terrablender.api;

public enum RegionType {
    OVERWORLD, NETHER
}
