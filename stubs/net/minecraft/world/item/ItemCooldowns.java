// Stand-in for Minecraft 1.20.1: a player's cooldown ticks per item.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> remaining = new HashMap<>();

    /** One game tick passes. */
    public void tick() {
        remaining.replaceAll((item, ticks) -> ticks - 1);
        remaining.values().removeIf(ticks -> ticks <= 0);
    }

    /** isOnCooldown */
    public boolean m_41519_(Item item) {
        return remaining.containsKey(item);
    }

    /** addCooldown */
    public void m_41524_(Item item, int ticks) {
        remaining.put(item, ticks);
    }
}
