/*
 * On each living-drops event, adds one stack of gold nuggets at the dead mob's position. This
 * happens only when the dying entity is a Mob, the source's m_7639_ is a Player whose m_21205_
 * stack holds a MidasSwordItem, and a 5% roll succeeds. Each check returns early, so the drop list
 * changes only when all of them pass.
 */
package com.ixdavel.weapons.event;

import com.ixdavel.weapons.IxdavelWeapons;
import com.ixdavel.weapons.item.MidasSwordItem;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * 5% 概率额外掉落。
 */
@Mod.EventBusSubscriber(modid = IxdavelWeapons.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class MidasBonusLootHandler {

    /**
     * Compared against Math.random() in [0,1), so about one qualifying kill in twenty gets the
     * bonus.
     */
    private static final double BONUS_CHANCE = 0.05D;

    private MidasBonusLootHandler() {}

    /** 金之剑击杀生物：额外掉落金粒，数量随抢夺等级增加。 */
    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        if (!(event.getEntity() instanceof Mob mob)) {
            return;
        }

        if (!(event.getSource().m_7639_() instanceof Player player)) {
            return;
        }

        if (!(player.m_21205_().m_41720_() instanceof MidasSwordItem)) {
            return;
        }

        if (Math.random() >= BONUS_CHANCE) {
            return;
        }

        // Negative looting levels are clamped to zero, so the count is never below one: level 0
        // gives 1 nugget and level 3 gives 4.
        int extraCount = 1 + Math.max(0, event.getLootingLevel());
        Item nuggetItem =
                ForgeRegistries.ITEMS.getValue(
                        new ResourceLocation("minecraft", "gold_nugget"));
        // If the registry lookup gives null, the bonus is skipped instead of building a stack from
        // null.
        if (nuggetItem == null) {
            return;
        }

        // The entity is appended to the event's drop list rather than spawned directly, so it
        // drops together with the mob's other drops.
        event.getDrops()
                .add(
                        new ItemEntity(
                                mob.m_9236_(),
                                mob.m_20185_(),
                                mob.m_20186_(),
                                mob.m_20189_(),
                                new ItemStack(nuggetItem, extraCount)));
    }
}
