// Stand-in for Minecraft 1.20.1: an id such as minecraft:gold_nugget.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
