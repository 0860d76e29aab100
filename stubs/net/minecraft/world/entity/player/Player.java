// Stand-in for Minecraft 1.20.1: a player with its item cooldowns.
package net.minecraft.world.entity.player;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    /**
     * Minecraft's constructor also takes position, yaw and profile.
     */
    public Player(Level level) {
        super(level);
    }

    /** getCooldowns */
    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    /** getSoundSource */
    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }
}
