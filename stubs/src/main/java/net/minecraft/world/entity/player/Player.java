// Stand-in for the host: Minecraft.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private boolean creative;
    private InteractionHand usedHand;
    private int useItemRemaining;

    public Player(Level level) {
        super(EntityTypes.PLAYER, level);
    }

    @Override
    public void tick() {
        super.tick();
        if (usedHand != null && --useItemRemaining <= 0) {
            setItemInHand(usedHand, getItemInHand(usedHand).finishUsingItem(level(), this));
            usedHand = null;
        }
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.EMPTY);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    @Override
    public boolean hasInfiniteMaterials() {
        return creative;
    }

    /**
     * Minecraft also allows eating while hungry or invulnerable; here only always-edible food
     * passes.
     */
    public boolean canEat(boolean canAlwaysEat) {
        return canAlwaysEat;
    }

    public void startUsingItem(InteractionHand hand) {
        usedHand = hand;
        useItemRemaining = getItemInHand(hand).getItem().getUseDuration();
    }

}
