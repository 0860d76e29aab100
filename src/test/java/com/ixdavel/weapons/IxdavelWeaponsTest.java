/*
 * Drives the weapons mod's items directly after loading it once. Each test builds a level and
 * players holding one weapon, then either calls the item's use, inventoryTick, hurtEnemy,
 * mineBlock or appendHoverText, or posts a Forge event to the bus. It reads back positions,
 * effects, fire ticks and damage, the level's recorded sounds and particle sends, and the player's
 * cooldowns, which the test ticks by hand. Chance-based behaviour is checked by repetition, and
 * both outcomes must occur.
 */
package com.ixdavel.weapons;

import static com.ixdavel.weapons.IxdavelWeapons.DRAGON_KATANA;
import static com.ixdavel.weapons.IxdavelWeapons.MAGMA_CLUB;
import static com.ixdavel.weapons.IxdavelWeapons.MIDAS_SWORD;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixdavel.weapons.item.DragonKatanaItem;
import com.ixdavel.weapons.item.MagmaClubItem;
import com.ixdavel.weapons.item.MidasSwordItem;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerLevel.ParticleSend;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.Level.PlayedSound;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event.Result;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class IxdavelWeaponsTest {
    /**
     * One block state shared by every test, used as wall, ceiling and ground and passed to
     * mineBlock.
     */
    private static final BlockState SOLID = new BlockState(true);

    /**
     * Runs once before any test; every registry lookup and each weapon constant's get() below
     * needs the mod loaded first.
     */
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    @Test
    void loadingRegistersTheItemsAndTheirTab() {
        Item katana = item("xoxechweapons", "dragon_katana");
        assertInstanceOf(DragonKatanaItem.class, katana);
        assertInstanceOf(MagmaClubItem.class, item("xoxechweapons", "magma_club"));
        assertInstanceOf(MidasSwordItem.class, item("xoxechweapons", "midas_sword"));

        CreativeModeTab tab = Registries.f_279569_.getValue(new ResourceLocation("xoxechweapons", "legendary_weapons"));
        assertEquals("itemGroup.xoxechweapons.legendary_weapons", tab.getDisplayName().getKey());
        assertSame(katana, tab.getIconItem().m_41720_());
        // Order matters: the tab's generator must add the katana, then the club, then the sword.
        assertEquals(
                List.of(katana, item("xoxechweapons", "magma_club"), item("xoxechweapons", "midas_sword")),
                tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void katanaTeleportsTenBlocksAlongTheLook() {
        ServerLevel level = new ServerLevel();
        // A new entity looks along +z, so the ten-block jump changes only z: 0.5 becomes 10.5.
        Player player = player(level, DRAGON_KATANA.get(), 0.5, 64, 0.5);
        use(player);

        assertAt(player, 0.5, 64, 10.5);
        // Each sound sits at the block one above the feet, before and after the jump: (0.5, 65,
        // 0.5) floors to (0, 65, 0), and (0.5, 65, 10.5) to (0, 65, 10).
        assertEquals(
                List.of(
                        new PlayedSound(SoundEvents.f_11757_, new BlockPos(0, 65, 0), SoundSource.PLAYERS),
                        new PlayedSound(SoundEvents.f_11757_, new BlockPos(0, 65, 10), SoundSource.PLAYERS)),
                level.sounds);
        assertEquals(
                List.of(
                        new ParticleSend(ParticleTypes.f_123760_, 0.5, 65, 0.5, 32),
                        new ParticleSend(ParticleTypes.f_123760_, 0.5, 65, 10.5, 32)),
                level.particles);
        assertCooldown(player, DRAGON_KATANA.get(), 360);
    }

    @Test
    void katanaStopsAtAWallAndSettlesOnGroundWhenThereIsSome() {
        ServerLevel level = new ServerLevel();
        // Two stacked blocks at z = 5 fill both the feet and head cells of the path, so the jump
        // halts in the cell before them, at z 4.5.
        level.setBlock(new BlockPos(0, 70, 5), SOLID);
        level.setBlock(new BlockPos(0, 71, 5), SOLID);
        Player floating = player(level, DRAGON_KATANA.get(), 0.5, 70, 0.5);
        use(floating);
        // Nothing lies below the stopping cell yet, so the player keeps y = 70 rather than
        // dropping.
        assertAt(floating, 0.5, 70, 4.5);

        // The wall stays in this shared level; a block at y = 63 under the stopping cell lets the
        // second player settle on its top, y = 64, six blocks down.
        level.setBlock(new BlockPos(0, 63, 4), SOLID);
        Player landing = player(level, DRAGON_KATANA.get(), 0.5, 70, 0.5);
        use(landing);
        assertAt(landing, 0.5, 64, 4.5);
    }

    @Test
    void katanaDoesNothingOnCooldownOnTheClientOrWithoutRoom() {
        ServerLevel boxed = new ServerLevel();
        // This block sits at head height at the start cell, leaving the katana no room.
        boxed.setBlock(new BlockPos(0, 65, 0), SOLID);
        Player cooling = player(new ServerLevel(), DRAGON_KATANA.get(), 0.5, 64, 0.5);
        // A one-tick cooldown clears on the single tick in the loop, so isOnCooldown then being
        // false also shows the refused use added no new cooldown.
        cooling.m_36335_().m_41524_(DRAGON_KATANA.get(), 1);
        // The three refused cases: on cooldown, in a Level built with true instead of a
        // ServerLevel, and boxed in.
        for (Player player :
                List.of(cooling, player(new Level(true), DRAGON_KATANA.get(), 0.5, 64, 0.5),
                        player(boxed, DRAGON_KATANA.get(), 0.5, 64, 0.5))) {
            use(player);
            assertAt(player, 0.5, 64, 0.5);
            assertEquals(List.of(), player.m_9236_().sounds);
            player.m_36335_().tick();
            assertFalse(player.m_36335_().m_41519_(DRAGON_KATANA.get()));
        }
        assertEquals(List.of(), boxed.particles);
    }

    @Test
    void midasSwordGivesAbsorptionAndRegenerationThenCoolsDown() {
        ServerLevel level = new ServerLevel();
        Player player = player(level, MIDAS_SWORD.get(), 1.5, 64, -2.5);
        use(player);

        // The three-argument MobEffectInstance means not ambient, visible, icon shown: absorption
        // amplifier 0 for 600 ticks, regeneration amplifier 1 for 80.
        assertEquals(new MobEffectInstance(MobEffects.f_19617_, 600, 0), player.getEffect(MobEffects.f_19617_));
        assertEquals(new MobEffectInstance(MobEffects.f_19605_, 80, 1), player.getEffect(MobEffects.f_19605_));
        // Unlike the katana's, this sound sits at the feet block: (1.5, 64, -2.5) floors to (1,
        // 64, -3).
        assertEquals(
                List.of(new PlayedSound(SoundEvents.f_12321_, new BlockPos(1, 64, -3), SoundSource.PLAYERS)),
                level.sounds);
        assertCooldown(player, MIDAS_SWORD.get(), 800);

        // Shares the first level, so the single sound counted at the end shows this refused use
        // played none.
        Player cooling = player(level, MIDAS_SWORD.get(), 0, 64, 0);
        cooling.m_36335_().m_41524_(MIDAS_SWORD.get(), 1);
        for (Player idle : List.of(cooling, player(new Level(true), MIDAS_SWORD.get(), 0, 64, 0))) {
            use(idle);
            assertNull(idle.getEffect(MobEffects.f_19617_));
            assertNull(idle.getEffect(MobEffects.f_19605_));
        }
        assertEquals(1, level.sounds.size());
    }

    @Test
    void magmaClubGivesFireResistanceOnlyWhileInAHandOnTheServer() {
        Item club = MAGMA_CLUB.get();
        ServerLevel level = new ServerLevel();
        // Only the main hand passes selected = true, yet both hands must get the effect, so it
        // depends on being held, not on the selected flag.
        for (InteractionHand hand : InteractionHand.values()) {
            Player holder = new Player(level);
            holder.setItemInHand(hand, new ItemStack(club));
            club.m_6883_(holder.getItemInHand(hand), level, holder, 0, hand == MAIN_HAND);
            assertEquals(
                    new MobEffectInstance(MobEffects.f_19607_, 100, 0, true, false, true),
                    holder.getEffect(MobEffects.f_19607_));
        }

        Player carrier = new Player(level);
        Player client = player(new Level(true), club, 0, 0, 0);
        // A stack in slot 9 that is in neither of the carrier's hands must give nothing.
        club.m_6883_(new ItemStack(club), level, carrier, 9, false);
        club.m_6883_(client.m_21205_(), client.m_9236_(), client, 0, true);
        assertNull(carrier.getEffect(MobEffects.f_19607_));
        assertNull(client.getEffect(MobEffects.f_19607_));
    }

    @Test
    void magmaClubSetsSomeTargetsOnFireForFifteenSecondsOnTheServer() {
        Item club = MAGMA_CLUB.get();
        Player attacker = player(new ServerLevel(), club, 0, 0, 0);
        Player clientAttacker = player(new Level(true), club, 0, 0, 0);
        int burned = 0;
        // The bound below fails only if all 200 or none of the hits burned.
        for (int i = 0; i < 200; i++) {
            Mob target = new Mob(attacker.m_9236_());
            assertTrue(club.m_7579_(attacker.m_21205_(), target, attacker));
            if (target.m_6060_()) {
                // Fifteen seconds at 20 ticks a second is 300 fire ticks.
                assertEquals(300, target.getRemainingFireTicks());
                burned++;
            }
            Mob clientTarget = new Mob(clientAttacker.m_9236_());
            assertTrue(club.m_7579_(clientAttacker.m_21205_(), clientTarget, clientAttacker));
            assertFalse(clientTarget.m_6060_());
        }
        assertTrue(burned > 0 && burned < 200, "burned " + burned + " of 200");
    }

    @Test
    void magmaClubSometimesForcesACriticalHitOnlyAgainstBurningTargets() {
        ServerLevel level = new ServerLevel();
        Player clubber = player(level, MAGMA_CLUB.get(), 0, 64, 0);
        Mob burning = new Mob(level);
        // Five seconds gives 100 fire ticks; nothing here ticks them down, so the mob burns for
        // every hit.
        burning.m_20254_(5);
        EnumSet<Result> seen = EnumSet.noneOf(Result.class);
        for (int i = 0; i < 200; i++) {
            // Each hit posts a fresh event with base modifier 1.0 and reads what the handlers
            // left.
            CriticalHitEvent event = hit(clubber, burning);
            seen.add(event.getResult());
            // A forced critical must bring the 1.5 multiplier; otherwise the modifier stays 1.0.
            assertEquals(event.getResult() == Result.ALLOW ? 1.5F : 1.0F, event.getDamageModifier());
            for (CriticalHitEvent unchanged :
                    List.of(hit(clubber, new Mob(level)), hit(player(level, MIDAS_SWORD.get(), 0, 64, 0), burning))) {
                assertEquals(Result.DEFAULT, unchanged.getResult());
                assertEquals(1.0F, unchanged.getDamageModifier());
            }
        }
        // Over 200 hits both ALLOW and DEFAULT must occur, and DENY never.
        assertEquals(EnumSet.of(Result.ALLOW, Result.DEFAULT), seen);
    }

    @Test
    void midasSwordSometimesDropsNuggetsScaledByLootingAtTheMob() {
        ServerLevel level = new ServerLevel();
        Player killer = player(level, MIDAS_SWORD.get(), 0, 64, 0);
        Mob mob = new Mob(level);
        mob.setPos(2.5, 64, -1.5);
        // The count is 1 + max(0, looting), so looting -1 gives 1 nugget and 3 gives 4.
        for (int looting : new int[] {-1, 3}) {
            int bonuses = 0;
            for (int i = 0; i < 1000; i++) {
                List<ItemEntity> drops = kill(mob, killer, looting);
                if (!drops.isEmpty()) {
                    bonuses++;
                    ItemEntity drop = drops.get(0);
                    assertEquals(1, drops.size());
                    assertSame(item("minecraft", "gold_nugget"), drop.getItem().m_41720_());
                    assertEquals(1 + Math.max(0, looting), drop.getItem().getCount());
                    assertAt(drop, 2.5, 64, -1.5);
                    assertSame(level, drop.m_9236_());
                }
            }
            assertTrue(bonuses > 0 && bonuses < 1000, "bonuses " + bonuses + " of 1000");
        }

        Player katanaKiller = player(level, DRAGON_KATANA.get(), 0, 64, 0);
        // Each case is tried 500 times so a chance-based drop cannot hide: a player victim, a Mob
        // as killer, a katana holder as killer.
        for (int i = 0; i < 500; i++) {
            assertEquals(List.of(), kill(katanaKiller, killer, 0));
            assertEquals(List.of(), kill(mob, new Mob(level), 0));
            assertEquals(List.of(), kill(mob, katanaKiller, 0));
        }
    }

    @Test
    void weaponsNeverLoseDurability() {
        ServerLevel level = new ServerLevel();
        for (Item weapon : List.of(DRAGON_KATANA.get(), MAGMA_CLUB.get(), MIDAS_SWORD.get())) {
            Player player = player(level, weapon, 0, 64, 0);
            ItemStack stack = player.m_21205_();
            // Both calls must report true and leave damage 0; SwordItem as written here would add
            // 1 for the hit and 2 for the block.
            assertTrue(weapon.m_7579_(stack, new Mob(level), player));
            assertTrue(weapon.m_6813_(stack, level, SOLID, new BlockPos(0, 63, 0), player));
            assertEquals(0, stack.getDamageValue());
        }
    }

    @Test
    void tooltipsAddEachWeaponsGrayLinesAndEveryKeyHasEnglishText() {
        assertTooltip(DRAGON_KATANA.get(), "dragon_katana.1", "dragon_katana.2");
        assertTooltip(MAGMA_CLUB.get(), "magma_club.1", "magma_club.2", "magma_club.3");
        assertTooltip(MIDAS_SWORD.get(), "midas_sword.1", "midas_sword.2");
        // getString returns the key itself when no English entry exists, so inequality proves each
        // name and the tab title have text.
        for (String key :
                List.of(
                        "item.xoxechweapons.dragon_katana",
                        "item.xoxechweapons.magma_club",
                        "item.xoxechweapons.midas_sword",
                        "itemGroup.xoxechweapons.legendary_weapons")) {
            assertNotEquals(key, Component.m_237115_(key).getString());
        }
    }

    private static Item item(String namespace, String path) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(namespace, path));
    }

    private static Player player(Level level, Item held, double x, double y, double z) {
        Player player = new Player(level);
        player.setItemInHand(MAIN_HAND, new ItemStack(held));
        player.setPos(x, y, z);
        return player;
    }

    /** Right-clicks with the main hand; the parent's pass with the held stack comes back every time. */
    private static void use(Player player) {
        InteractionResultHolder<ItemStack> result =
                player.m_21205_().m_41720_().m_7203_(player.m_9236_(), player, MAIN_HAND);
        assertEquals(InteractionResult.PASS, result.result());
        assertSame(player.m_21205_(), result.object());
    }

    private static void assertAt(Entity entity, double x, double y, double z) {
        // Exact double comparison, so 10.5 must come out as exactly 10.5.
        assertEquals(List.of(x, y, z), List.of(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
    }

    /**
     * With 360, the 359th tick leaves 1 remaining so the item still cools, and the 360th removes
     * it; a cooldown of any other length fails.
     */
    private static void assertCooldown(Player player, Item item, int ticks) {
        for (int i = 1; i < ticks; i++) {
            player.m_36335_().tick();
        }
        assertTrue(player.m_36335_().m_41519_(item));
        player.m_36335_().tick();
        assertFalse(player.m_36335_().m_41519_(item));
    }

    private static void assertTooltip(Item item, String... keys) {
        List<Component> lines = new ArrayList<>();
        // The level and flag are null, so the tooltip code must not need either.
        item.m_7373_(new ItemStack(item), null, lines, null);
        assertEquals(
                Stream.of(keys).map(key -> "tooltip.xoxechweapons." + key).toList(),
                lines.stream().map(Component::getKey).toList());
        for (Component line : lines) {
            assertEquals(ChatFormatting.GRAY, line.getFormatting());
            assertNotEquals(line.getKey(), line.getString());
        }
    }

    private static CriticalHitEvent hit(Player player, Entity target) {
        // 1.0F is the base modifier a forced critical should raise to 1.5.
        CriticalHitEvent event = new CriticalHitEvent(player, target, 1.0F);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    private static List<ItemEntity> kill(LivingEntity victim, Entity killer, int looting) {
        List<ItemEntity> drops = new ArrayList<>();
        // Handlers add any bonus drops to this fresh list, which the caller inspects.
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(victim, new DamageSource(killer), drops, looting));
        return drops;
    }
}
