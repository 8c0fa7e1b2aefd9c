// Stand-in for Minecraft's ModelRenderer: one part of a model with its pivot and angles. The
// renderer is not rebuilt, so it draws nothing.
package net.minecraft.src;

public class ModelRenderer {
    public float rotationPointX, rotationPointY, rotationPointZ;
    public float rotateAngleX, rotateAngleY;

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
    }

    public void addBox(float x, float y, float z, int width, int height, int depth) {
    }

    public void setRotationPoint(float x, float y, float z) {
        rotationPointX = x;
        rotationPointY = y;
        rotationPointZ = z;
    }

    public void render(float scale) {
    }
}
