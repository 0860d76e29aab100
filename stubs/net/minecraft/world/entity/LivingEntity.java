// Stand-in for Minecraft 1.20.1: a living entity with its hands and active effects.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private ItemStack mainHand = ItemStack.EMPTY;
    private ItemStack offHand = ItemStack.EMPTY;

    public LivingEntity(Level level) {
        super(level);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public MobEffectInstance getEffect(MobEffect effect) {
        return effects.get(effect);
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return mainHand;
    }

    /** getOffhandItem */
    public ItemStack m_21206_() {
        return offHand;
    }

    /** addEffect: one instance per effect, the new one in place of the old. */
    public boolean m_7292_(MobEffectInstance effect) {
        // Here a new instance always replaces the old; in Minecraft addEffect merges into an
        // existing instance through its update rules.
        effects.put(effect.effect(), effect);
        return true;
    }
}
