// Stand-in for Minecraft 1.20.1: an entity with a position, a look vector, a level
// and its fire ticks.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private double x;
    private double y;
    private double z;
    /** Yaw and pitch 0, as a new entity has them, look along +z. */
    private final Vec3 look = new Vec3(0.0D, 0.0D, 1.0D);
    private int remainingFireTicks;

    public Entity(Level level) {
        this.level = level;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    /** getLookAngle */
    public Vec3 m_20154_() {
        return look;
    }

    /** teleportTo */
    public void m_6021_(double x, double y, double z) {
        setPos(x, y, z);
    }

    /** level */
    public Level m_9236_() {
        return level;
    }

    /** isOnFire */
    public boolean m_6060_() {
        return remainingFireTicks > 0;
    }

    /** setSecondsOnFire: 20 ticks a second, never shortening a longer fire. */
    public void m_20254_(int seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }
}
