// Stand-in for Minecraft 1.20.1: the result a use gives.
package net.minecraft.world;

public enum InteractionResult {
    PASS
}
