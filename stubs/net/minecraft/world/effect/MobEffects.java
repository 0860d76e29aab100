// Stand-in for Minecraft 1.20.1: the effects the mod gives.
package net.minecraft.world.effect;

public final class MobEffects {
    /** FIRE_RESISTANCE */
    public static final MobEffect f_19607_ = new MobEffect("minecraft:fire_resistance");
    /** ABSORPTION */
    public static final MobEffect f_19617_ = new MobEffect("minecraft:absorption");
    /** REGENERATION */
    public static final MobEffect f_19605_ = new MobEffect("minecraft:regeneration");
}
