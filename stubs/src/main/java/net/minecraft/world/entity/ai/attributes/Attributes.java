// Stand-in for the host: Minecraft.
package net.minecraft.world.entity.ai.attributes;

/**
 * Minecraft's defaults are 2.0 for attack damage and 0.7 for movement speed, and its attributes
 * carry value ranges.
 */
public class Attributes {
    public static final Attribute ATTACK_DAMAGE = new Attribute("attack_damage", 1.0);
    public static final Attribute ATTACK_SPEED = new Attribute("attack_speed", 4.0);
    public static final Attribute BLOCK_INTERACTION_RANGE = new Attribute("block_interaction_range", 4.5);
    public static final Attribute JUMP_STRENGTH = new Attribute("jump_strength", 0.42);
    public static final Attribute KNOCKBACK_RESISTANCE = new Attribute("knockback_resistance", 0.0);
    public static final Attribute MAX_HEALTH = new Attribute("max_health", 20.0);
    public static final Attribute MOVEMENT_SPEED = new Attribute("movement_speed", 0.1);
    public static final Attribute SCALE = new Attribute("scale", 1.0);
}
