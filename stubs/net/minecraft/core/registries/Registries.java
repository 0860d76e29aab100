// Stand-in for Minecraft 1.20.1: the stand-in names a registry by the registry itself.
package net.minecraft.core.registries;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistry;

public final class Registries {
    /** The creative-mode-tab registry. */
    public static final ForgeRegistry<CreativeModeTab> f_279569_ = new ForgeRegistry<>();
}
