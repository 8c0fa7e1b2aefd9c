// Stand-in for Minecraft's MathHelper.
package net.minecraft.src;

public class MathHelper {
    /**
     * Exact here; Minecraft uses a lookup table.
     */
    public static float sin(float f) {
        return (float) Math.sin(f);
    }

    public static float cos(float f) {
        return (float) Math.cos(f);
    }
}
