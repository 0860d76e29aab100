// Stand-in for Minecraft 1.20.1: an effect with its duration (ticks) and amplifier.
package net.minecraft.world.effect;

public record MobEffectInstance(
        MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true, true);
    }
}
