/*
 * Extends InfiniteDiamondSwordItem with two behaviors that run only off the m_5776_ side. While a
 * living holder's m_21205_ or m_21206_ stack is this item, each m_6883_ call reapplies a 100-tick
 * f_19607_ effect. Each hit has an even chance to call m_20254_(15) on the target.
 */
package com.ixdavel.weapons.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** 烈焰球杖：持有时获得火焰抗性；对着火目标 20% 暴击几率（逻辑在事件中）。 */
public class MagmaClubItem extends InfiniteDiamondSwordItem {

    @Override
    public void m_6883_(
            net.minecraft.world.item.ItemStack stack, Level level, net.minecraft.world.entity.Entity entity, int slot,
            boolean isSelected) {
        super.m_6883_(stack, level, entity, slot, isSelected);
        if (!level.m_5776_() && entity instanceof LivingEntity living) {
            // Each call replaces the effect with a fresh 100-tick one, so it keeps refreshing
            // while the calls continue with the item in either hand.
            if (living.m_21205_().m_41720_() == this || living.m_21206_().m_41720_() == this) {
                living.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 100, 0, true, false, true));
            }
        }
    }

    @Override
    public boolean m_7579_(
            net.minecraft.world.item.ItemStack stack,
            LivingEntity target,
            LivingEntity attacker) {
        // Math.random() < 0.5 passes about half the time. The result is true either way, as in the
        // parent.
        if (!attacker.m_9236_().m_5776_() && Math.random() < 0.5) {
            target.m_20254_(15);
        }
        return true;
    }
}
