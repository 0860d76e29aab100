/*
 * A SwordItem built on a private anonymous Tier whose six methods return fixed constants, with
 * attack bonus 3, speed modifier -2.4 and UNCOMMON rarity. Its m_7579_ override returns true
 * without calling the parent, matching m_6813_. The tooltip adds lines chosen by the runtime
 * simple class name, so the subclasses named MagmaClubItem and MidasSwordItem get their own
 * translation keys. Any other instance gets only the parent's lines.
 */
package com.ixdavel.weapons.item;

import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

/** 钻石级剑：攻击与挖掘不消耗耐久。 */
public class InfiniteDiamondSwordItem extends net.minecraft.world.item.SwordItem {

    /**
     * A single static instance is shared by this class and every subclass, including
     * MagmaClubItem, so changing a value here changes all of them.
     */
    private static final Tier DIAMOND_LIKE =
            new Tier() {
                @Override
                public int m_6609_() {
                    return 1561;
                }

                @Override
                public float m_6624_() {
                    return 8.0F;
                }

                @Override
                public float m_6631_() {
                    return 3.0F;
                }

                @Override
                public int m_6604_() {
                    return 3;
                }

                @Override
                public int m_6601_() {
                    return 10;
                }

                @Override
                public net.minecraft.world.item.crafting.Ingredient m_6282_() {
                    return net.minecraft.world.item.crafting.Ingredient.f_43901_;
                }
            };

    public InfiniteDiamondSwordItem() {
        super(DIAMOND_LIKE, 3, -2.4F, new net.minecraft.world.item.Item.Properties().m_41497_(
                net.minecraft.world.item.Rarity.UNCOMMON));
    }

    /**
     * Skipping the parent call means SwordItem's own m_7579_ handling does not run. MagmaClubItem
     * overrides this again but also returns true.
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
        super.m_7373_(stack, level, list, flag);
        // getClass() reports the runtime subclass, so the branches depend on exact class names.
        // Renaming MagmaClubItem or MidasSwordItem drops their extra lines.
        String simple = getClass().getSimpleName();
        // Magma club gets three keys and the Midas sword two, each styled GRAY and appended after
        // whatever the parent added.
        if ("MagmaClubItem".equals(simple)) {
            list.add(
                    net.minecraft.network.chat.Component.m_237115_("tooltip.xoxechweapons.magma_club.1")
                            .m_130940_(net.minecraft.ChatFormatting.GRAY));
            list.add(
                    net.minecraft.network.chat.Component.m_237115_("tooltip.xoxechweapons.magma_club.2")
                            .m_130940_(net.minecraft.ChatFormatting.GRAY));
            list.add(
                    net.minecraft.network.chat.Component.m_237115_("tooltip.xoxechweapons.magma_club.3")
                            .m_130940_(net.minecraft.ChatFormatting.GRAY));
        } else if ("MidasSwordItem".equals(simple)) {
            list.add(
                    net.minecraft.network.chat.Component.m_237115_("tooltip.xoxechweapons.midas_sword.1")
                            .m_130940_(net.minecraft.ChatFormatting.GRAY));
            list.add(
                    net.minecraft.network.chat.Component.m_237115_("tooltip.xoxechweapons.midas_sword.2")
                            .m_130940_(net.minecraft.ChatFormatting.GRAY));
        }
    }
}
