// Stand-in for Minecraft's ModelBase: a model of boxes on a 64x32 skin.
package net.minecraft.src;

public abstract class ModelBase {
    public int textureWidth = 64;
    public int textureHeight = 32;

    public void render(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
    }
}
