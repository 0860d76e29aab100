/*
 * On each Forge critical-hit event, forces a critical with a 1.5 damage modifier when three checks
 * pass in turn: the target is non-null and its m_6060_ returns true, the attacker's m_21205_ stack
 * holds a MagmaClubItem, and a 20% roll succeeds. Any failing check returns early and leaves the
 * event untouched.
 */
package com.ixdavel.weapons.event;

import com.ixdavel.weapons.IxdavelWeapons;
import com.ixdavel.weapons.item.MagmaClubItem;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** 烈焰球杖：攻击着火的目标时，有概率触发额外伤害的暴击。 */
@Mod.EventBusSubscriber(modid = IxdavelWeapons.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class MagmaClubCriticalHandler {

    @SubscribeEvent
    public static void onCriticalHit(CriticalHitEvent event) {
        Entity target = event.getTarget();
        if (target == null || !target.m_6060_()) {
            return;
        }

        if (!(event.getEntity().m_21205_().m_41720_() instanceof MagmaClubItem)) {
            return;
        }

        // Math.random() returns a value in [0,1), so a roll of 0.15 goes on while 0.2 or more
        // returns.
        if (Math.random() >= 0.2) {
            return;
        }

        // 20% 概率强制暴击，并将伤害系数设为 1.5。
        event.setDamageModifier(1.5F);
        event.setResult(Event.Result.ALLOW);
    }
}
