// Stand-in for Forge 47: fired on the Forge bus when a player hits; ALLOW forces a
// critical hit with the damage modifier.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class CriticalHitEvent extends Event {
    private final Player player;
    private final Entity target;
    private float damageModifier;

    public CriticalHitEvent(Player player, Entity target, float damageModifier) {
        this.player = player;
        this.target = target;
        this.damageModifier = damageModifier;
    }

    public Player getEntity() {
        return player;
    }

    public Entity getTarget() {
        return target;
    }

    public float getDamageModifier() {
        return damageModifier;
    }

    public void setDamageModifier(float damageModifier) {
        this.damageModifier = damageModifier;
    }
}
