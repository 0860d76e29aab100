/*
 * A SwordItem on a private anonymous Tier of fixed constants, with attack bonus 3, speed modifier
 * -2.3 and UNCOMMON rarity. It is set up like InfiniteDiamondSwordItem except for that speed
 * value. Its m_7579_ override returns true without calling the parent. The tooltip appends GRAY
 * translated lines keyed on the runtime simple class name, and MidasSwordItem matches the second
 * branch.
 */
package com.ixdavel.weapons.item;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * 法王金剑母剑。
 */
public class InfiniteMidasSpecialItem extends SwordItem {

    /**
     * The constants equal InfiniteDiamondSwordItem's, but they are a separate instance, so editing
     * one class leaves the other's tier unchanged.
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

    public InfiniteMidasSpecialItem() {
        super(
                DIAMOND_LIKE,
                3,
                -2.3F,
                new net.minecraft.world.item.Item.Properties().m_41497_(
                        net.minecraft.world.item.Rarity.UNCOMMON));
    }

    /**
     * With no parent call, none of SwordItem's m_7579_ handling runs for this sword or for
     * MidasSwordItem.
     */
    @Override
    public boolean m_7579_(
            net.minecraft.world.item.ItemStack stack,
            LivingEntity target,
            LivingEntity attacker) {
        return true;
    }

    @Override
    public boolean m_6813_(
            net.minecraft.world.item.ItemStack stack,
            Level level,
            BlockState state,
            BlockPos pos,
            LivingEntity entity) {
        // Skips the parent call, so mining never consumes durability.
        return true;
    }

    @Override
    public void m_7373_(
            net.minecraft.world.item.ItemStack stack,
            Level level,
            java.util.List<Component> list,
            net.minecraft.world.item.TooltipFlag flag) {
        super.m_7373_(stack, level, list, flag);
        // A MidasSwordItem instance takes the second branch and gets two lines after the parent's.
        // An instance of this class itself matches neither name and gets none.
        String simple = getClass().getSimpleName();
        if ("MagmaClubItem".equals(simple)) {
            list.add(Component.m_237115_("tooltip.xoxechweapons.magma_club.1").m_130940_(ChatFormatting.GRAY));
            list.add(Component.m_237115_("tooltip.xoxechweapons.magma_club.2").m_130940_(ChatFormatting.GRAY));
            list.add(Component.m_237115_("tooltip.xoxechweapons.magma_club.3").m_130940_(ChatFormatting.GRAY));
        } else if ("MidasSwordItem".equals(simple)) {
            list.add(Component.m_237115_("tooltip.xoxechweapons.midas_sword.1").m_130940_(ChatFormatting.GRAY));
            list.add(Component.m_237115_("tooltip.xoxechweapons.midas_sword.2").m_130940_(ChatFormatting.GRAY));
        }
    }
}
