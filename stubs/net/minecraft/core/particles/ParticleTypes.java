// Stand-in for Minecraft 1.20.1: the particle types the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
    /** PORTAL */
    public static final ParticleOptions f_123760_ = new ParticleOptions("minecraft:portal");
}
