/*
 * Checks the amber charge's chain damage across ticks of a test level. The first mob hit takes
 * CHAIN_DAMAGE. Every WAVE_INTERVAL_TICKS a new wave reaches mobs within chain reach of the
 * previous wave's hits; each hit passes on to at most MAX_BRANCHES more, and the total stops at
 * MAX_CHAIN_TARGETS. Once a wave finds nobody new, the charge is removed. Allays serve as targets
 * and count as hit once they drop below 20 health.
 */
package net.drametor.chromacore.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.loading.FMLLoader;
import net.drametor.chromacore.registry.ModDamageTypes;
import net.drametor.chromacore.registry.ModItems;

class AmberChargeEntityTest {
    /**
     * A 200-block cube around the origin, large enough to contain every entity these tests spawn.
     */
    private static final AABB EVERYWHERE = new AABB(-100, -100, -100, 100, 100, 100);

    @BeforeAll
    static void load() {
        FMLLoader.load();
    }

    private static Allay allayAt(ServerLevel level, double x, double y, double z) {
        Allay allay = EntityTypes.ALLAY.create(level);
        allay.setPos(x, y, z);
        level.addFreshEntity(allay);
        return allay;
    }

    /**
     * Returns null once no charge remains; the tests use this to detect that the charge has been
     * removed.
     */
    private static AmberChargeEntity charge(ServerLevel level) {
        List<AmberChargeEntity> charges = level.getEntitiesOfClass(AmberChargeEntity.class, EVERYWHERE, e -> true);
        return charges.isEmpty() ? null : charges.get(0);
    }

    private static long hurt(List<Allay> allays) {
        // Allays start at 20 health, so any allay below that has been hit at least once.
        return allays.stream().filter(allay -> allay.getHealth() < 20.0F).count();
    }

    @Test
    void thrownChargeChainsFromTheFirstHitToTheOthersInWaves() {
        ServerLevel level = FMLLoader.createLevel();
        Player player = new Player(level);
        // A yaw of -90 points the player's look toward +x, where the allays stand.
        player.setPos(0.5, 0, 0.5);
        player.setYRot(-90.0F);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.AMBER_SHARD.get()));
        level.addFreshEntity(player);
        // In a row east of the player, 3 blocks apart: each is in chain reach of the next only.
        Allay first = allayAt(level, 3.5, 1.0, 0.5);
        // Because each allay is 3 blocks from its neighbour, the third is 6 blocks from the first
        // and can only be reached through the second.
        Allay second = allayAt(level, 6.5, 1.0, 0.5);
        Allay third = allayAt(level, 9.5, 1.0, 0.5);

        // Using the shard throws a charge owned by the player.
        player.getItemInHand(InteractionHand.MAIN_HAND).use(level, player, InteractionHand.MAIN_HAND);
        // The cap of 20 ticks makes a miss fail the test instead of looping forever.
        int tick = 0;
        while (first.getHealth() == 20.0F && tick++ < 20) level.tick();

        // The first allay takes exactly one hit's damage.
        assertEquals(20.0F - AmberChargeEntity.CHAIN_DAMAGE, first.getHealth());
        assertTrue(first.getLastDamageSource().is(ModDamageTypes.AMBER_CHARGE));
        // The player, as owner, is credited as the attacker.
        assertEquals(player, first.getLastDamageSource().getEntity());
        assertEquals(20.0F, second.getHealth());
        // After the first burst the charge stays in the world but becomes invisible.
        assertTrue(charge(level).isInvisible());
        // The burst pushes the mob it hit, never the owner.
        assertTrue(first.getDeltaMovement().x > 0);
        // The thrower's velocity stays exactly zero.
        assertEquals(0.0, player.getDeltaMovement().length());

        // After WAVE_INTERVAL_TICKS - 1 ticks the second allay is still untouched. The next tick,
        // exactly one interval after the first hit, is when it takes damage.
        for (int i = 0; i < AmberChargeEntity.WAVE_INTERVAL_TICKS - 1; i++) level.tick();
        assertEquals(20.0F, second.getHealth());
        level.tick();
        assertEquals(20.0F - AmberChargeEntity.CHAIN_DAMAGE, second.getHealth());
        assertEquals(20.0F, third.getHealth());
        for (int i = 0; i < AmberChargeEntity.WAVE_INTERVAL_TICKS; i++) level.tick();
        // The third allay is hit one more full interval later, so the chain moves one link per
        // wave.
        assertEquals(20.0F - AmberChargeEntity.CHAIN_DAMAGE, third.getHealth());

        // The next wave finds nobody new, and the spent charge goes.
        for (int i = 0; i < AmberChargeEntity.WAVE_INTERVAL_TICKS; i++) level.tick();
        // The wave after the third hit finds nobody new, and the charge is removed.
        assertEquals(null, charge(level));
        // The owner is never a chain target.
        assertEquals(20.0F, player.getHealth());
        // The first allay is not hit again: a mob hit once is not chained to a second time.
        assertEquals(20.0F - AmberChargeEntity.CHAIN_DAMAGE, first.getHealth());
    }

    @Test
    void eachNodeBranchesTwiceAndTheChainStopsAtTheCap() {
        ServerLevel level = FMLLoader.createLevel();
        List<Allay> crowd = new ArrayList<>();
        // A 5 by 5 grid, 0.5 apart, spanning x 10 to 12 and z 0 to 2. Its widest gap is about
        // 2.83, under the 3 that the first test shows is in chain reach, so every allay is within
        // reach of every other.
        for (int x = 0; x < 5; x++) {
            for (int z = 0; z < 5; z++) crowd.add(allayAt(level, 10.0 + x * 0.5, 1.0, z * 0.5));
        }
        // A charge made directly, with no owner, at x 5 and shot along +x with no spread.
        AmberChargeEntity charge = new AmberChargeEntity(level, 5.0, 1.2, 0.0, new ItemStack(ModItems.AMBER_SHARD.get()));
        charge.shoot(1, 0, 0, 1.5F, 0.0F);
        level.addFreshEntity(charge);

        int tick = 0;
        while (hurt(crowd) == 0 && tick++ < 20) level.tick();
        // The first contact hits exactly one allay.
        assertEquals(1, hurt(crowd));
        for (int i = 0; i < AmberChargeEntity.WAVE_INTERVAL_TICKS; i++) level.tick();
        // One interval later exactly MAX_BRANCHES more are hit, even though all of the crowd is in
        // reach.
        assertEquals(1 + AmberChargeEntity.MAX_BRANCHES, hurt(crowd));

        // Ten more intervals give the chain time to stop. The number hit then equals the cap, and
        // the charge is gone.
        for (int i = 0; i < 10 * AmberChargeEntity.WAVE_INTERVAL_TICKS; i++) level.tick();
        assertEquals(AmberChargeEntity.MAX_CHAIN_TARGETS, hurt(crowd));
        assertTrue(charge.isRemoved());
    }

    @Test
    void chargeThatLandsWithNobodyInReachEndsAtOnce() {
        ServerLevel level = FMLLoader.createLevel();
        // A stone block at x 4 to 5 stands in the path of the charge.
        level.setBlockAndUpdate(new BlockPos(4, 1, 0), Blocks.STONE.defaultBlockState());
        // The allay stands 2 blocks beyond CHAIN_RADIUS from the stone's far side, so a burst at
        // the wall cannot reach it.
        Allay farAway = allayAt(level, 4.5 + AmberChargeEntity.CHAIN_RADIUS + 2, 1.0, 0.5);
        AmberChargeEntity charge = new AmberChargeEntity(level, 0.5, 1.5, 0.5, new ItemStack(ModItems.AMBER_SHARD.get()));
        charge.shoot(1, 0, 0, 1.0F, 0.0F);
        level.addFreshEntity(charge);

        for (int i = 0; i < 5; i++) level.tick();

        // Within 5 ticks the charge has landed and been removed without passing the stone's far
        // face at x 5, and the allay is left untouched.
        assertTrue(charge.isRemoved());
        assertTrue(charge.getX() < 5.0);
        assertEquals(20.0F, farAway.getHealth());
    }
}
