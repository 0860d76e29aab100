/*
 * Extends InfiniteNetheriteSwordItem with a server-side right-click teleport. The player steps
 * along the normalized look vector in 0.25-block samples up to 10 blocks, keeping the last sample
 * with room for a body and stopping at the first blocked one. After a blocked sample, a downward
 * search looks for a standing spot under that last clear point. A final room check guards the
 * chosen point before effects play at both ends, the player moves and COOLDOWN is set through
 * m_36335_(). The parent's use result is always returned unchanged.
 */
package com.ixdavel.weapons.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * 龙焰妖刀：无限下界合金输出，主动沿视线方向瞬移最远 10 格，
 * 撞墙时尝试落到下方的地面上。
 */
public class DragonKatanaItem extends InfiniteNetheriteSwordItem {

    private static final int COOLDOWN = 360;

    private static final double DISTANCE = 10.0D;
    private static final double STEP = 0.25D;
    private static final double PLAYER_RADIUS = 0.3D;

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        InteractionResultHolder<ItemStack> result = super.m_7203_(level, player, hand);

        // When m_5776_ is true or the m_41519_ check for this item passes, nothing else runs, but
        // the super result is still returned.
        if (level.m_5776_() || player.m_36335_().m_41519_(this)) {
            return result;
        }

        Vec3 look = player.m_20154_().m_82541_();
        double startX = player.m_20185_();
        double startY = player.m_20186_();
        double startZ = player.m_20189_();

        double toX = startX;
        double toY = startY;
        double toZ = startZ;
        boolean hitWall = false;

        // 40 steps of 0.25 reach exactly 10.0. The 1.0E-6 slack keeps the final sample if STEP
        // becomes a value that is not exact in binary.
        for (double traveled = STEP; traveled <= DISTANCE + 1.0E-6D; traveled += STEP) {
            double checkX = startX + look.m_7096_() * traveled;
            double checkY = startY + look.m_7098_() * traveled;
            double checkZ = startZ + look.m_7094_() * traveled;

            // Stopping at the first blocked sample means the player never passes through a wall to
            // open space beyond it. toX/Y/Z keep the last clear sample, or the start if the first
            // sample is blocked.
            if (!hasPlayerSpace(level, checkX, checkY, checkZ)) {
                hitWall = true;
                break;
            }

            toX = checkX;
            toY = checkY;
            toZ = checkZ;
        }

        // The ground search runs only after a collision, so a fully clear path keeps its endpoint
        // even in mid-air.
        if (hitWall) {
            double[] ground = findGroundedSpot(level, toX, toY, toZ);
            if (ground != null) {
                toX = ground[0];
                toY = ground[1];
                toZ = ground[2];
            }
        }

        // This can fail only when no sample was clear and the start itself fails hasPlayerSpace.
        // In that case the player is not moved and no cooldown is set.
        if (!hasPlayerSpace(level, toX, toY, toZ)) {
            return result;
        }

        // Effects are centered one block above the base point, at the start before the move and at
        // the destination after it.
        spawnTeleportFx(level, startX, startY + 1.0D, startZ, player);

        player.m_6021_(toX, toY, toZ);
        spawnTeleportFx(level, toX, toY + 1.0D, toZ, player);

        player.m_36335_().m_41524_(this, COOLDOWN);
        return result;
    }

    /**
     * Tests the four corners of a 0.6-wide footprint at 0.05 and 1.75 above the base, and any one
     * of the eight points passing m_280555_ rejects the spot. For example, center x 5.5 samples x
     * 5.2 and 5.8, both inside block 5.
     */
    private static boolean hasPlayerSpace(Level level, double centerX, double baseY, double centerZ) {
        double[] xs = {-PLAYER_RADIUS, PLAYER_RADIUS};
        double[] zs = {-PLAYER_RADIUS, PLAYER_RADIUS};
        for (double dx : xs) {
            for (double dz : zs) {
                BlockPos feetPos = BlockPos.m_274561_(centerX + dx, baseY + 0.05D, centerZ + dz);
                BlockPos headPos = BlockPos.m_274561_(centerX + dx, baseY + 1.75D, centerZ + dz);
                if (level.m_8055_(feetPos).m_280555_()
                        || level.m_8055_(headPos).m_280555_()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Tries eleven levels, from floor(requestedY) down to 10 below it, and keeps x and z. It
     * returns the first level whose block passes m_280555_ and has room with its base one higher.
     * For requestedY 64.7 it checks y 64 to 54, standing the player at 65 to 55, and returns null
     * if none fits.
     */
    private static double[] findGroundedSpot(Level level, double x, double requestedY, double z) {
        int startY = (int) Math.floor(requestedY);
        int minY = startY - 10;
        for (int y = startY; y >= minY; y--) {
            double baseY = y + 1.0D;
            BlockPos below = BlockPos.m_274561_(x, y, z);
            if (level.m_8055_(below).m_280555_() && hasPlayerSpace(level, x, baseY, z)) {
                return new double[] {x, baseY, z};
            }
        }
        return null;
    }

    private static void spawnTeleportFx(
            Level level,
            double centerX,
            double centerY,
            double centerZ,
            Player player) {
        level.m_5594_(
                null,
                BlockPos.m_274561_(centerX, centerY, centerZ),
                SoundEvents.f_11757_,
                player.m_5720_(),
                1.0F,
                1.0F);

        // Particles go out only through a ServerLevel's m_8767_, while the sound call above takes
        // any Level.
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(
                    ParticleTypes.f_123760_,
                    centerX,
                    centerY,
                    centerZ,
                    32,
                    0.45D,
                    0.8D,
                    0.45D,
                    0.15D);
        }
    }
}
