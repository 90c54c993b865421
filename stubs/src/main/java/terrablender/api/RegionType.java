// Stand-in for the host: TerraBlender.
package terrablender.api;

public enum RegionType {
    OVERWORLD, NETHER
}
