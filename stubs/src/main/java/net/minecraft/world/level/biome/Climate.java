// Stand-in for the host: Minecraft.
package net.minecraft.world.level.biome;

public class Climate {

    public static ParameterPoint parameters(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion,
                                            Parameter depth, Parameter weirdness, float offset) {
        return new ParameterPoint(temperature, humidity, continentalness, erosion, depth, weirdness, offset);
    }

    public record Parameter(float min, float max) {
        /**
         * Keeps raw floats and accepts min > max, where Minecraft quantizes and throws
         * IllegalArgumentException.
         */
        public static Parameter span(float min, float max) {
            return new Parameter(min, max);
        }
    }

    public record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion,
                                 Parameter depth, Parameter weirdness, float offset) {
    }
}
