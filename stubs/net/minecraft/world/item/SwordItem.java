// Stand-in for Minecraft 1.20.1: the vanilla sword wears by 1 a hit and 2 a block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class SwordItem extends Item {

    public SwordItem(Tier tier, int damage, float speed, Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.setDamageValue(stack.getDamageValue() + 1);
        return true;
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        // Minecraft wears only on blocks with nonzero destroy time.
        stack.setDamageValue(stack.getDamageValue() + 2);
        return true;
    }
}
