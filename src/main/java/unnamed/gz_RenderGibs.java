/*
 * Draws gib parts through the living renderer with alpha blending, fading each part once it has
 * lain on the ground longer than gibGroundTime. Both doRender overloads cast to gz_EntityGibs, so
 * this renderer only takes gib entities.
 */
package unnamed;

import net.minecraft.src.Entity;
import net.minecraft.src.EntityLiving;
import net.minecraft.src.RenderLiving;
import org.lwjgl.opengl.GL11;

public class gz_RenderGibs extends RenderLiving
{

	protected gz_ModelGibs modelGibs;
    public gz_RenderGibs(gz_ModelGibs model, float f)
    {
        super(model, f);
        modelGibs = model;
    }
    
    public void renderGib(gz_EntityGibs gib, double d, double d1, double d2, 
            float f, float f1)
    {
        // Blend and colour are reset after the draw so the fade does not leak into other renders.
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        // fade out over the last 20 ticks on the ground
        if(gib.groundTime > mod_Gibs.gibGroundTime)
        {
            // For example, 10 ticks past the limit gives alpha 0.5. The entity dies after 20
            // ticks, when alpha reaches about 0.
            float fade = (gib.groundTime - mod_Gibs.gibGroundTime) / 20F;
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F - fade);
        }

        // Calls the superclass doRender, because this class's own overloads would loop back here.
        super.doRender(gib, d, d1, d2, f, f1);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }
    
    /**
     * Left empty, so no per-entity transform is applied before drawing.
     */
    protected void preRenderCallback(EntityLiving entityliving, float f)
    {
    }
    
    public void doRender(EntityLiving entityliving, double d, double d1, double d2, 
            float f, float f1)
    {
        renderGib((gz_EntityGibs)entityliving, d, d1, d2, f, f1);
    }

    public void doRender(Entity entity, double d, double d1, double d2, 
            float f, float f1)
    {
        renderGib((gz_EntityGibs)entity, d, d1, d2, f, f1);
    }
}
