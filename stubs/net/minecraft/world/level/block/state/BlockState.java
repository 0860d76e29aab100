// Stand-in for Minecraft 1.20.1: a block state, solid or not.
package net.minecraft.world.level.block.state;

public record BlockState(boolean solid) {
    /** isSolid */
    public boolean m_280555_() {
        return solid;
    }
}
