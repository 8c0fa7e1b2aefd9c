package unnamed;

import net.minecraft.src.Entity;
import net.minecraft.src.ModelBase;
import net.minecraft.src.ModelRenderer;

public class gz_ModelGibs extends ModelBase
{

    public gz_ModelGibs()
    {
        // Boxes and texture offsets of the 64x32 mob skins.
        head = part(0, 0, 8, 8, 8);
        body = part(16, 16, 8, 12, 4);
        arm = part(40, 16, 4, 12, 4);
        leg = part(0, 16, 4, 12, 4);
        skeletonArm = part(40, 16, 2, 12, 2);
        skeletonLeg = part(0, 16, 2, 12, 2);
        creeperLeg = part(0, 16, 4, 6, 4);
    }

    private ModelRenderer part(int u, int v, int w, int h, int d)
    {
        ModelRenderer part = new ModelRenderer(this, u, v);
        // Centred on its pivot, so it turns about its own middle; the pivot sits so that the part
        // rests on the ground once it lies flat.
        part.addBox(-w / 2F, -h / 2F, -d / 2F, w, h, d);
        part.setRotationPoint(0.0F, 24F - d / 2F, 0.0F);
        return part;
    }

    /**
     * The part a gib draws: type 1 leg, 2 arm, 3 head, 4 body, shaped for ent 1 zombie, 2 skeleton
     * or 3 any other mob, which has no arms.
     */
    public ModelRenderer getPart(gz_EntityGibs gib)
    {
        switch(gib.type)
        {
            case 1:
                return gib.ent == 2 ? skeletonLeg : gib.ent == 3 ? creeperLeg : leg;
            case 2:
                return gib.ent == 2 ? skeletonArm : gib.ent == 3 ? null : arm;
            case 3:
                return head;
            case 4:
                return body;
        }
        return null;
    }

    public void render(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        ModelRenderer part = getPart((gz_EntityGibs)entity);
        if(part != null)
        {
            // yaw and pitch come in degrees
            part.rotateAngleY = f3 / 57.29578F;
            part.rotateAngleX = f4 / 57.29578F;
            part.render(f5);
        }
    }

    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer arm;
    public ModelRenderer leg;
    public ModelRenderer skeletonArm;
    public ModelRenderer skeletonLeg;
    public ModelRenderer creeperLeg;
}
