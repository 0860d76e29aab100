// Stand-in for Minecraft 1.20.1: an item with vanilla's defaults for the members the mod overrides.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Item {

    public Item(Properties properties) {}

    /** use: passes, returning the stack in that hand. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }

    /** inventoryTick */
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}

    /** appendHoverText */
    public void m_7373_(ItemStack stack, Level level, List<Component> list, TooltipFlag flag) {}

    /** hurtEnemy */
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    /** mineBlock */
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        return false;
    }

    public static class Properties {
        /** rarity: colours the name where the game draws it; the stand-in draws nothing. */
        public Properties m_41497_(Rarity rarity) {
            return this;
        }
    }
}
