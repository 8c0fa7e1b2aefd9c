// Stand-in for Minecraft's ModelBase: a model made of parts.
package net.minecraft.src;

public abstract class ModelBase {
    public void render(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
    }
}
