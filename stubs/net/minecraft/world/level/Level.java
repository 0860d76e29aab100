// Stand-in for Minecraft 1.20.1: a level of placed blocks (air elsewhere) that
// records every sound played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public record PlayedSound(SoundEvent sound, BlockPos pos, SoundSource source) {}

    private static final BlockState AIR = new BlockState(false);

    public final List<PlayedSound> sounds = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final boolean clientSide;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    /** isClientSide */
    public boolean m_5776_() {
        return clientSide;
    }

    /** getBlockState */
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    /** playSound */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Ignores the player, volume and pitch and only records the sound, whereas Minecraft plays
        // it to players nearby.
        sounds.add(new PlayedSound(sound, pos, source));
    }
}
