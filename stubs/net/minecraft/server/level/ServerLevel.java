// Stand-in for Minecraft 1.20.1: a server level that records every particle send.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public record ParticleSend(ParticleOptions type, double x, double y, double z, int count) {}

    public final List<ParticleSend> particles = new ArrayList<>();

    public ServerLevel() {
        super(false);
    }

    /** sendParticles; returns how many players it reached: the stand-in has none connected. */
    public int m_8767_(
            ParticleOptions type, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {
        particles.add(new ParticleSend(type, x, y, z, count));
        return 0;
    }
}
