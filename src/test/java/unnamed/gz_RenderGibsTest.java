/*
 * Tests gz_RenderGibs and gz_ModelGibs against a real OpenGL window. One full frame checks the GL
 * state left behind and the angles set on the drawn part, a model subclass catches the colour at
 * draw time, and getPart is checked for several kinds. gib() makes a bare piece with a chosen type
 * and ent.
 */
package unnamed;

import static org.junit.Assert.*;

import java.nio.FloatBuffer;

import net.minecraft.src.Entity;
import net.minecraft.src.EntitySkeleton;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class gz_RenderGibsTest extends Host {
    @BeforeClass
    public static void openWindow() throws Exception {
        Display.create();
    }

    @AfterClass
    public static void closeWindow() {
        Display.destroy();
    }

    gz_EntityGibs gib(int type, int ent) {
        gz_EntityGibs gib = new gz_EntityGibs(world);
        gib.type = type;
        gib.ent = ent;
        return gib;
    }

    @Test
    public void aFadingPieceLeavesTheColourOpaqueAndOnlyItsPartTurns() {
        gz_EntityGibs gib = spawn(new gz_EntityGibs(world, 2, false, new EntitySkeleton(world), null), 0, 0, 2);
        gib.groundTime = mod_Gibs.gibGroundTime + 10;
        // The frame passes rotationYaw, still 0, to doRender, so the 90 reaching the model must
        // come from the head yaw; 90 / 57.29578 is π/2.
        gib.rotationYawHead = 90;
        gib.rotationPitch = -90;
        int depth = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);
        mc.renderFrame();
        assertEquals(1.0F, alpha(), 1e-6);
        assertFalse(GL11.glIsEnabled(GL11.GL_BLEND));
        // Alpha, blend and matrix depth are read after the frame, so anything the renderer changes
        // to fade the piece has to be put back.
        assertEquals(depth, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
        gz_ModelGibs model = ((gz_RenderGibs) mc.renderers.get(gz_EntityGibs.class)).modelGibs;
        assertEquals(Math.PI / 2, model.skeletonArm.rotateAngleY, 1e-6);
        assertEquals(-Math.PI / 2, model.skeletonArm.rotateAngleX, 1e-6);
        // Only the drawn part turns; the zombie arm and head keep their starting angle of 0.
        assertEquals(0, model.arm.rotateAngleY + model.head.rotateAngleY, 0);
    }

    @Test
    public void aFadingPieceIsDrawnHalfSeeThrough() {
        final float[] drawnAlpha = new float[1];
        gz_ModelGibs model = new gz_ModelGibs() {
            public void render(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
                // Read inside render, because the colour is expected to be opaque again once
                // doRender returns.
                drawnAlpha[0] = alpha();
            }
        };
        gz_EntityGibs gib = gib(4, 1);
        gib.groundTime = mod_Gibs.gibGroundTime + 10;
        new gz_RenderGibs(model, 0.5F).doRender(gib, 0, 0, 2, 0, 1);
        assertEquals(0.5F, drawnAlpha[0], 1e-6);
    }

    static float alpha() {
        FloatBuffer color = BufferUtils.createFloatBuffer(16);
        GL11.glGetFloat(GL11.GL_CURRENT_COLOR, color);
        return color.get(3);
    }

    @Test
    public void theModelDrawsThePartOfThePiecesKind() {
        gz_ModelGibs model = new gz_ModelGibs();
        assertSame(model.creeperLeg, model.getPart(gib(1, 3)));
        assertNull(model.getPart(gib(2, 3)));
        assertSame(model.arm, model.getPart(gib(2, 1)));
        assertSame(model.head, model.getPart(gib(3, 2)));
    }
}
