// Stand-in for Minecraft's Tessellator, handed to particles; the renderer is not rebuilt.
package net.minecraft.src;

public class Tessellator {
    public static final Tessellator instance = new Tessellator();
}
