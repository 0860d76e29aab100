// Stand-in for Minecraft 1.20.1: a vector.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {

    /** normalize; a vector too short to have a direction becomes zero. */
    public Vec3 m_82541_() {
        double length = Math.sqrt(x * x + y * y + z * z);
        return length < 1.0E-4D ? new Vec3(0.0D, 0.0D, 0.0D) : new Vec3(x / length, y / length, z / length);
    }

    public double m_7096_() {
        return x;
    }

    public double m_7098_() {
        return y;
    }

    public double m_7094_() {
        return z;
    }
}
