// Stand-in for the host: Minecraft.
package net.minecraft.world.level.biome;

public record BiomeSpecialEffects(int waterColor, Integer foliageColorOverride, Integer grassColorOverride) {

    public static class Builder {
        private int waterColor;
        private Integer foliageColorOverride;
        private Integer grassColorOverride;

        public Builder waterColor(int waterColor) {
            this.waterColor = waterColor;
            return this;
        }

        public Builder foliageColorOverride(int foliageColorOverride) {
            this.foliageColorOverride = foliageColorOverride;
            return this;
        }

        public Builder grassColorOverride(int grassColorOverride) {
            this.grassColorOverride = grassColorOverride;
            return this;
        }

        /**
         * An unset water color gives 0 here; Minecraft throws instead.
         */
        public BiomeSpecialEffects build() {
            return new BiomeSpecialEffects(waterColor, foliageColorOverride, grassColorOverride);
        }
    }
}
