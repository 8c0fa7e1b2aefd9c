// Stand-in for Minecraft's ModelRenderer: one part of a model with its angles. The renderer is not
// rebuilt, so it draws nothing.
package net.minecraft.src;

public class ModelRenderer {
    public float rotateAngleX, rotateAngleY;

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
    }

    public void addBox(float x, float y, float z, int width, int height, int depth) {
    }

    public void setRotationPoint(float x, float y, float z) {
    }

    public void render(float scale) {
    }
}
