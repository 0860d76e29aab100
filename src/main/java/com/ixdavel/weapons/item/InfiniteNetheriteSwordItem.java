/*
 * A SwordItem on a private anonymous Tier of fixed constants, with attack bonus 4, speed modifier
 * -2.4 and UNCOMMON rarity, and the base class of DragonKatanaItem. Its m_7579_ override returns
 * true without calling the parent. Its tooltip has no class-name check, so every instance of this
 * class or any subclass shows the two dragon_katana lines.
 */
package com.ixdavel.weapons.item;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

/**
 * 无限下界合金：攻击不耗耐久、挖掘交互不耗耐久。
 */
public class InfiniteNetheriteSwordItem extends SwordItem {

    /** 接近下界合金 */
    private static final Tier NETHERITE_LIKE =
            new Tier() {
                // All six methods return constants, so every call and every instance sees the same
                // values.
                @Override
                public int m_6609_() {
                    return 2031;
                }

                @Override
                public float m_6624_() {
                    return 9.0f;
                }

                @Override
                public float m_6631_() {
                    return 4.0f;
                }

                @Override
                public int m_6604_() {
                    return 4;
                }

                @Override
                public int m_6601_() {
                    return 15;
                }

                @Override
                public net.minecraft.world.item.crafting.Ingredient m_6282_() {
                    return net.minecraft.world.item.crafting.Ingredient.f_43901_;
                }
            };

    public InfiniteNetheriteSwordItem() {
        super(
                NETHERITE_LIKE,
                4,
                -2.4f,
                new net.minecraft.world.item.Item.Properties().m_41497_(net.minecraft.world.item.Rarity.UNCOMMON));
    }

    /**
     * Returning true without the parent call skips SwordItem's own m_7579_ handling on every hit.
     */
    @Override
    public boolean m_7579_(
            net.minecraft.world.item.ItemStack stack, net.minecraft.world.entity.LivingEntity target,
            net.minecraft.world.entity.LivingEntity attacker) {
        return true;
    }

    @Override
    public boolean m_6813_(
            net.minecraft.world.item.ItemStack stack,
            Level level,
            net.minecraft.world.level.block.state.BlockState state,
            net.minecraft.core.BlockPos pos,
            net.minecraft.world.entity.LivingEntity entity) {
        // Skips the parent call, so mining never consumes durability.
        return true;
    }

    @Override
    public void m_7373_(
            net.minecraft.world.item.ItemStack stack,
            Level level,
            java.util.List<net.minecraft.network.chat.Component> list,
            net.minecraft.world.item.TooltipFlag flag) {
        // The parent's lines come first, and the two GRAY dragon_katana lines are then appended
        // after them.
        super.m_7373_(stack, level, list, flag);
        list.add(
                net.minecraft.network.chat.Component.m_237115_("tooltip.xoxechweapons.dragon_katana.1")
                        .m_130940_(net.minecraft.ChatFormatting.GRAY));
        list.add(
                net.minecraft.network.chat.Component.m_237115_("tooltip.xoxechweapons.dragon_katana.2")
                        .m_130940_(net.minecraft.ChatFormatting.GRAY));
    }
}
