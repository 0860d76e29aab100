// Stand-in for Minecraft 1.20.1: a damage source with its attacker.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity attacker) {
    /** getEntity */
    public Entity m_7639_() {
        return attacker;
    }
}
