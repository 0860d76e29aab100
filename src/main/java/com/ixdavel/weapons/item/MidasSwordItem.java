/*
 * Adds a right-click to InfiniteMidasSpecialItem that acts only when m_5776_ is false and m_41519_
 * on the player's m_36335_() tracker is false for this item. It applies a 600-tick effect at
 * amplifier 0 and an 80-tick effect at amplifier 1, plays a sound at the player's block position,
 * and passes COOLDOWN to m_41524_. The parent's use result is returned unchanged either way.
 */
package com.ixdavel.weapons.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** 法王金剑：右键获得增益效果，之后进入冷却。 */
public class MidasSwordItem extends InfiniteMidasSpecialItem {

    private static final int COOLDOWN = 800;

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        InteractionResultHolder<ItemStack> result = super.m_7203_(level, player, hand);
        if (!level.m_5776_() && !player.m_36335_().m_41519_(this)) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600, 0));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 80, 1));
            level.m_5594_(
                    null,
                    net.minecraft.core.BlockPos.m_274561_(
                            player.m_20185_(), player.m_20186_(), player.m_20189_()),
                    SoundEvents.f_12321_,
                    player.m_5720_(),
                    1.0F,
                    1.0F);
            // Setting COOLDOWN only after a successful activation means a blocked or m_5776_-side
            // use does not restart it.
            player.m_36335_().m_41524_(this, COOLDOWN);
        }
        return result;
    }
}
