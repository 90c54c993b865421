/*
 * Checks the mod's item uses in a test level. Drinking shimmer applies its effect, attribute
 * changes and sounds, then returns a bottle. The celestine shard fires a beam that hurts only mobs
 * in line, before a wall and within range. The amber shard throws a charge along the look
 * direction, and a dispenser fires both kinds of shard. The helpers spawn allay targets and a
 * player holding a stack, and every test builds its own level so sounds, particles and entities
 * never carry over between tests.
 */
package net.drametor.chromacore.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.loading.FMLLoader;
import net.drametor.chromacore.entity.AmberChargeEntity;
import net.drametor.chromacore.registry.ModDamageTypes;
import net.drametor.chromacore.registry.ModItems;
import net.drametor.chromacore.registry.ModMobEffects;
import net.drametor.chromacore.registry.ModParticles;

class ModItemsTest {
    /**
     * A 200-block cube around the origin, used to find any charge these tests spawn.
     */
    static final AABB EVERYWHERE = new AABB(-100, -100, -100, 100, 100, 100);

    @BeforeAll
    static void load() {
        FMLLoader.load();
    }

    static Allay allayAt(ServerLevel level, double x, double y, double z) {
        Allay allay = EntityTypes.ALLAY.create(level);
        allay.setPos(x, y, z);
        level.addFreshEntity(allay);
        return allay;
    }

    /**
     * A player at the origin looking east (+x), holding the stack.
     */
    static Player playerLookingEast(ServerLevel level, Item item, int count) {
        Player player = new Player(level);
        player.setPos(0.5, 0, 0.5);
        // A yaw of -90 turns the look to +x, which is why every test lines its targets up along x.
        player.setYRot(-90.0F);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, count));
        level.addFreshEntity(player);
        return player;
    }

    @Test
    void drinkingShimmerGivesTheEffectForItsTimeAndLeavesABottle() {
        ServerLevel level = FMLLoader.createLevel();
        Player player = playerLookingEast(level, ModItems.SHIMMER.get(), 1);
        Holder<MobEffect> shimmer = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(ModMobEffects.SHIMMER.get());
        // Shimmer stacks to 16.
        assertEquals(16, player.getItemInHand(InteractionHand.MAIN_HAND).getMaxStackSize());

        // Always edible, so a player who is not hungry may drink it; it takes 32 ticks.
        assertEquals(InteractionResult.CONSUME, player.getItemInHand(InteractionHand.MAIN_HAND).use(level, player, InteractionHand.MAIN_HAND));
        // After 31 ticks the effect is still absent, and the 32nd tick applies it. Drinking
        // therefore finishes on exactly the 32nd tick after use.
        for (int tick = 0; tick < 31; tick++) level.tick();
        assertNull(player.getEffect(shimmer));
        level.tick();

        MobEffectInstance effect = player.getEffect(shimmer);
        // The effect lasts 1800 ticks at amplifier 0.
        assertEquals(1800, effect.getDuration());
        assertEquals(0, effect.getAmplifier());
        // While the effect is active, max health goes from 20 to 40, scale to 1.33 and attack
        // damage to 2.5. The doubles are compared with a 1e-9 tolerance.
        assertEquals(40.0F, player.getMaxHealth());
        assertEquals(1.33, player.getAttributeValue(Attributes.SCALE), 1e-9);
        assertEquals(2.5, player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9);
        // The stack held a single shimmer, so the empty bottle takes its place in the hand.
        assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).is(Items.GLASS_BOTTLE));
        List<Object> sounds = level.sounds.stream().map(Level.Sound::sound).map(Object.class::cast).toList();
        // The level's recorded sounds are compared as a list, so both their order and their count
        // must match exactly.
        assertEquals(List.of(SoundEvents.GENERIC_DRINK, SoundEvents.AMETHYST_BLOCK_CHIME, SoundEvents.ENCHANTMENT_TABLE_USE), sounds);

        // After the effect's 1800 ticks run out, it is gone and max health and scale return to 20
        // and 1.0.
        for (int tick = 0; tick < 1800; tick++) level.tick();
        assertNull(player.getEffect(shimmer));
        assertEquals(20.0F, player.getMaxHealth());
        assertEquals(1.0, player.getAttributeValue(Attributes.SCALE), 1e-9);
    }

    @Test
    void celestineBeamHitsWhatIsInLineUpToAWall() {
        ServerLevel level = FMLLoader.createLevel();
        Player player = playerLookingEast(level, ModItems.CELESTINE_SHARD.get(), 3);
        // Allays at x 5.5: one in line with the look, one 3 blocks off to the side. A third at x
        // 10.5 stands behind the stone placed at x 8.
        Allay inLine = allayAt(level, 5.5, 1.2, 0.5);
        Allay offLine = allayAt(level, 5.5, 1.2, 3.5);
        Allay behindWall = allayAt(level, 10.5, 1.2, 0.5);
        level.setBlockAndUpdate(new BlockPos(8, 1, 0), Blocks.STONE.defaultBlockState());

        // Firing the beam returns SUCCESS.
        assertEquals(InteractionResult.SUCCESS, player.getItemInHand(InteractionHand.MAIN_HAND).use(level, player, InteractionHand.MAIN_HAND));

        // The beam hits at once, with no ticks in between, and the player is credited as the
        // attacker.
        assertEquals(20.0F - CelestineShardItem.BEAM_DAMAGE, inLine.getHealth());
        assertTrue(inLine.getLastDamageSource().is(ModDamageTypes.AZURE_BEAM));
        assertEquals(player, inLine.getLastDamageSource().getEntity());
        assertEquals(20.0F, offLine.getHealth());
        assertEquals(20.0F, behindWall.getHealth());
        assertEquals(20.0F, player.getHealth());
        // Every particle is a beam particle and lies before x 8, the stone's near face, so the
        // beam's particles stop at the wall.
        assertTrue(level.particles.stream().allMatch(p -> p.type() == ModParticles.AZURE_BEAM.get() && p.position().x < 8.0));
        // A survival player uses up one shard: 3 becomes 2.
        assertEquals(2, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());

        // Creative players keep the shard; the beam's range ends before a far mob.
        player.setCreative(true);
        // Removing the stone opens the line to the allay behind it.
        level.setBlockAndUpdate(new BlockPos(8, 1, 0), Blocks.AIR.defaultBlockState());
        // This allay stands 2 blocks beyond BEAM_RANGE from the player's x of 0.5.
        Allay outOfRange = allayAt(level, 0.5 + CelestineShardItem.BEAM_RANGE + 2, 1.2, 0.5);
        player.getItemInHand(InteractionHand.MAIN_HAND).use(level, player, InteractionHand.MAIN_HAND);
        // In creative the count stays at 2.
        assertEquals(2, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        // The allay behind the old wall now takes one beam's damage, while the one past the range
        // is not hit.
        assertEquals(20.0F - CelestineShardItem.BEAM_DAMAGE, behindWall.getHealth());
        assertEquals(20.0F, outOfRange.getHealth());
    }

    @Test
    void amberShardIsThrownAsAChargeAlongTheLook() {
        ServerLevel level = FMLLoader.createLevel();
        Player player = playerLookingEast(level, ModItems.AMBER_SHARD.get(), 2);

        assertEquals(InteractionResult.SUCCESS, player.getItemInHand(InteractionHand.MAIN_HAND).use(level, player, InteractionHand.MAIN_HAND));

        // Throwing uses up one shard: 2 becomes 1.
        assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        AmberChargeEntity charge = level.getEntitiesOfClass(AmberChargeEntity.class, EVERYWHERE, e -> true).get(0);
        assertEquals(player, charge.getOwner());
        // The charge's x speed is THROW_VELOCITY, within a tolerance of 0.1.
        assertEquals(AmberShardItem.THROW_VELOCITY, charge.getDeltaMovement().x, 0.1);
        // The charge carries an amber shard as its item.
        assertTrue(charge.getItem().is(ModItems.AMBER_SHARD.get()));
    }

    @Test
    void dispenserShootsAmberChargesAndFiresCelestineBeams() {
        ServerLevel level = FMLLoader.createLevel();
        BlockPos pos = new BlockPos(0, 0, 0);
        // The dispenser faces east, so both shards leave it along +x.
        BlockState dispenser = Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.EAST);
        level.setBlockAndUpdate(pos, dispenser);

        ItemStack shards = new ItemStack(ModItems.AMBER_SHARD.get(), 5);
        // dispenseFrom returns the stack that is left: 5 becomes 4.
        ItemStack left = ((DispenserBlock) Blocks.DISPENSER).dispenseFrom(level, dispenser, pos, shards);
        assertEquals(4, left.getCount());
        AmberChargeEntity charge = level.getEntitiesOfClass(AmberChargeEntity.class, EVERYWHERE, e -> true).get(0);
        // The charge appears at x 1.2, 0.2 past the dispenser's east face at x 1.
        assertEquals(1.2, charge.getX(), 1e-9);
        assertEquals(1.1, charge.getDeltaMovement().x, 1e-6);
        // The speed is 1.1, and the length equals the x part, so there is no y or z part and no
        // spread.
        assertEquals(0.0, charge.getDeltaMovement().length() - charge.getDeltaMovement().x, 1e-9);

        // The charge is discarded and a tick passes, so it is gone before the beam part of the
        // test begins.
        charge.discard();
        level.tick();
        // The target stands at x 4.5 and y 0.2, in front of the dispenser.
        LivingEntity target = allayAt(level, 4.5, 0.2, 0.5);
        ItemStack celestine = new ItemStack(ModItems.CELESTINE_SHARD.get(), 2);
        // Firing the beam uses up one celestine shard: 2 becomes 1.
        assertEquals(1, ((DispenserBlock) Blocks.DISPENSER).dispenseFrom(level, dispenser, pos, celestine).getCount());
        assertEquals(20.0F - CelestineShardItem.BEAM_DAMAGE, target.getHealth());
        // Nothing fired from a dispenser credits an entity as the attacker.
        assertNull(target.getLastDamageSource().getEntity());
        // No particle lies before x 1.2, so the beam starts at the same point where the charge
        // appeared.
        assertFalse(level.particles.stream().anyMatch(p -> p.position().x < 1.2));
    }
}
