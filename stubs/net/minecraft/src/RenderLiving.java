// Stand-in for Minecraft's RenderLiving: places a living entity and hands it to its model.
package net.minecraft.src;

import org.lwjgl.opengl.GL11;

public class RenderLiving extends Render {
    protected ModelBase mainModel;

    public RenderLiving(ModelBase model, float shadowSize) {
        mainModel = model;
    }

    public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        doRenderLiving((EntityLiving) entity, x, y, z, yaw, partialTicks);
    }

    public void doRenderLiving(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        GL11.glRotatef(180.0F - entity.renderYawOffset, 0.0F, 1.0F, 0.0F);
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        preRenderCallback(entity, partialTicks);
        GL11.glTranslatef(0.0F, -1.5F, 0.0F);
        // Limb swing and age go in as zero and no angle is interpolated, unlike Minecraft, which
        // animates them using partialTicks.
        mainModel.render(entity, 0.0F, 0.0F, 0.0F, entity.rotationYawHead - entity.renderYawOffset, entity.rotationPitch, 0.0625F);
        GL11.glPopMatrix();
    }

    protected void preRenderCallback(EntityLiving entity, float partialTicks) {
    }
}
