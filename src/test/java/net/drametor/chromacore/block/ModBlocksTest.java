/*
 * Checks block registrations against the values other code reads from them: light, sound,
 * collision, hardness and tool rules; lepidolite variants that copy their source block; the purple
 * mushroom's shape, bone-meal height cutoff and codec; shimmering vines growing down by bone meal;
 * and the celestine spike surviving only under a celestine block. The loader runs once for the
 * whole class. Each test that places blocks creates its own level, so block changes never carry
 * over between tests.
 */
package net.drametor.chromacore.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import com.google.gson.JsonObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.SpeleothemBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SpeleothemThickness;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.loading.FMLLoader;
import net.drametor.chromacore.registry.ModBlocks;

class ModBlocksTest {

    @BeforeAll
    static void load() {
        FMLLoader.load();
    }

    @Test
    void registeredBlocksCarryTheirProperties() {
        // A light emission of 15 is expected on the default state.
        assertEquals(15, ModBlocks.SHIMMERLIGHT.get().defaultBlockState().getLightEmission());
        assertEquals(SoundType.SHROOMLIGHT, ModBlocks.SHIMMERLIGHT.get().defaultBlockState().getSoundType());
        // The shimmerbloom has no collision yet counts as solid.
        BlockState shimmerbloom = ModBlocks.SHIMMERBLOOM.get().defaultBlockState();
        assertFalse(shimmerbloom.blocksMotion());
        assertTrue(shimmerbloom.isSolid());
        // Destroy speed is compared as the exact float 0.1F.
        assertEquals(0.1F, shimmerbloom.getDestroySpeed());
        BlockState vines = ModBlocks.SHIMMERING_VINES.get().defaultBlockState();
        // Pistons break the vine head rather than pushing it.
        assertEquals(PushReaction.DESTROY, vines.getPistonPushReaction());
        // Only the head takes random ticks. The body state asserted on the next line does not,
        // which pins down which of the two blocks carries the random tick.
        assertTrue(vines.isRandomlyTicking());
        assertFalse(ModBlocks.SHIMMERING_VINES_PLANT.get().defaultBlockState().isRandomlyTicking());
        assertTrue(ModBlocks.CELESTINE_BLOCK.get().defaultBlockState().requiresCorrectToolForDrops());
        // Explosion resistance is read from the block, not from the state.
        assertEquals(1.0F, ModBlocks.CELESTINE_BLOCK.get().getExplosionResistance());
    }

    @Test
    void familyVariantsCopyTheirSource() {
        // The list mixes a full block, stairs, a slab and two walls. Every shape must carry the
        // same hardness 1.5, resistance 6.0, CINNABAR sound and correct-tool rule.
        for (Supplier<Block> block : List.of(ModBlocks.POLISHED_LEPIDOLITE, ModBlocks.LEPIDOLITE_STAIRS, ModBlocks.LEPIDOLITE_SLAB,
                ModBlocks.LEPIDOLITE_WALL, ModBlocks.LEPIDOLITE_BRICK_WALL)) {
            BlockState state = block.get().defaultBlockState();
            assertEquals(1.5F, state.getDestroySpeed());
            assertEquals(6.0F, block.get().getExplosionResistance());
            assertEquals(SoundType.CINNABAR, state.getSoundType());
            assertTrue(state.requiresCorrectToolForDrops());
        }
        // Each copy keeps its own id.
        assertEquals("block.chromacore.lepidolite_wall", ModBlocks.LEPIDOLITE_WALL.get().asItem().getDescriptionId());
    }

    @Test
    void purpleMushroomShapeBoneMealAndCodec() {
        // A fresh level is used so the shape and height queries see an empty world.
        ServerLevel level = FMLLoader.createLevel();
        PurpleMushroomBlock mushroom = (PurpleMushroomBlock) ModBlocks.PURPLE_MUSHROOM.get();
        BlockState state = mushroom.defaultBlockState();

        // The box runs from 5/16 to 11/16 on x and z and from 0 to 6/16 on y. That is a 6-pixel
        // square centred in the block and 6 pixels tall.
        assertEquals(new AABB(5 / 16.0, 0, 5 / 16.0, 11 / 16.0, 6 / 16.0, 11 / 16.0), state.getShape(level, BlockPos.ZERO).bounds());
        // Bone meal is accepted at y 318 and refused one block higher at y 319. These two lines
        // pin the exact height cutoff.
        assertTrue(mushroom.isValidBonemealTarget(level, new BlockPos(0, 318, 0), state));
        assertFalse(mushroom.isValidBonemealTarget(level, new BlockPos(0, 319, 0), state));

        // A JSON object holding only the block id must decode through the block's codec into a
        // PurpleMushroomBlock.
        assertInstanceOf(PurpleMushroomBlock.class, mushroom.codec().decode(idJson("chromacore:purple_mushroom")));
    }

    @Test
    void vinesGrowDownByBoneMealFromHeadOrBody() {
        ServerLevel level = FMLLoader.createLevel();
        ShimmeringVinesBlock head = (ShimmeringVinesBlock) ModBlocks.SHIMMERING_VINES.get();
        ShimmeringVinesPlantBlock body = (ShimmeringVinesPlantBlock) ModBlocks.SHIMMERING_VINES_PLANT.get();
        // The vine top sits at y 20, with stone directly above it as the anchor.
        BlockPos top = new BlockPos(0, 20, 0);
        level.setBlockAndUpdate(top.above(), Blocks.STONE.defaultBlockState());
        level.setBlockAndUpdate(top, head.defaultBlockState());

        // The fixed seed makes the grown length the same on every run.
        head.performBonemeal(level, RandomSource.create(1L), top, head.defaultBlockState());
        int length = vineLength(level, top);
        // After growth the vine is longer than 1, and the original head position now holds body.
        // The vine therefore grows downward, and the head moves to the new bottom.
        assertTrue(length > 1);
        assertTrue(level.getBlockState(top).is(body));

        // Bone meal applied to the body at the top, with a different seed, still lengthens the
        // vine further.
        body.performBonemeal(level, RandomSource.create(2L), top, body.defaultBlockState());
        assertTrue(vineLength(level, top) > length);

        // Nothing grows into a block that is not air.
        BlockPos tip = top.below(vineLength(level, top) - 1);
        // Stone is placed directly under the current tip.
        level.setBlockAndUpdate(tip.below(), Blocks.STONE.defaultBlockState());
        // The head at the tip is refused because the block below it is not air.
        assertFalse(head.isValidBonemealTarget(level, tip, level.getBlockState(tip)));
        // The body at the top is refused as well, even though its own neighbour below is vine
        // rather than stone.
        assertFalse(body.isValidBonemealTarget(level, top, body.defaultBlockState()));
    }

    /**
     * Body blocks down from the top, then exactly one head at the bottom.
     */
    private static int vineLength(ServerLevel level, BlockPos top) {
        // Counts the consecutive body blocks going down from the top.
        int length = 0;
        while (level.getBlockState(top.below(length)).is(ModBlocks.SHIMMERING_VINES_PLANT.get())) length++;
        // The block directly under the last body block must be the head. A vine with no head fails
        // here.
        assertTrue(level.getBlockState(top.below(length)).is(ModBlocks.SHIMMERING_VINES.get()));
        // The +1 counts the head: two body blocks followed by a head give 3.
        return length + 1;
    }

    @Test
    void celestineSpikeGrowsFromTheCelestineBlock() {
        ServerLevel level = FMLLoader.createLevel();
        // The state is a tip pointing down, not waterlogged: a hanging spike that must be held up
        // by the block above it.
        BlockState spike = ModBlocks.CELESTINE_SPIKE.get().defaultBlockState()
                .setValue(SpeleothemBlock.THICKNESS, SpeleothemThickness.TIP)
                .setValue(SpeleothemBlock.TIP_DIRECTION, Direction.DOWN)
                .setValue(SpeleothemBlock.WATERLOGGED, false);
        BlockPos pos = new BlockPos(0, 10, 0);

        level.setBlockAndUpdate(pos.above(), Blocks.STONE.defaultBlockState());
        // Stone above is not enough support. Only the celestine block placed next makes the spike
        // survive.
        assertFalse(spike.canSurvive(level, pos));
        level.setBlockAndUpdate(pos.above(), ModBlocks.CELESTINE_BLOCK.get().defaultBlockState());
        assertTrue(spike.canSurvive(level, pos));
        // A spike tip gives off light level 2.
        assertEquals(2, spike.getLightEmission());
        assertInstanceOf(CelestineSpikeBlock.class, ModBlocks.CELESTINE_SPIKE.get().codec().decode(idJson("chromacore:celestine_spike")));
    }

    /**
     * Builds an object of the form {"id": id}, the input both codec decodes in this class read.
     */
    private static JsonObject idJson(String id) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        return json;
    }
}
