// Stand-in for Minecraft 1.20.1: the sounds the mod plays.
package net.minecraft.sounds;

public final class SoundEvents {
    /** CHORUS_FRUIT_TELEPORT */
    public static final SoundEvent f_11757_ = new SoundEvent("minecraft:item.chorus_fruit.teleport");
    /** PLAYER_BURP */
    public static final SoundEvent f_12321_ = new SoundEvent("minecraft:entity.player.burp");
}
