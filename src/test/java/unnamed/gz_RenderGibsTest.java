package unnamed;

import static org.junit.Assert.*;

import java.nio.FloatBuffer;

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
    public void aFadingPieceIsDrawnHalfSeeThroughAndOnlyItsPartTurns() {
        gz_EntityGibs gib = spawn(new gz_EntityGibs(world, 2, false, new EntitySkeleton(world), null), 0, 0, 2);
        gib.groundTime = mod_Gibs.gibGroundTime + 10;
        gib.rotationYawHead = 90;
        gib.rotationPitch = -90;
        int depth = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);
        mc.renderFrame();
        FloatBuffer color = BufferUtils.createFloatBuffer(16);
        GL11.glGetFloat(GL11.GL_CURRENT_COLOR, color);
        assertEquals(0.5F, color.get(3), 1e-6);
        assertFalse(GL11.glIsEnabled(GL11.GL_BLEND));
        assertEquals(depth, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
        gz_ModelGibs model = ((gz_RenderGibs) mc.renderers.get(gz_EntityGibs.class)).modelGibs;
        assertEquals(Math.PI / 2, model.skeletonArm.rotateAngleY, 1e-6);
        assertEquals(-Math.PI / 2, model.skeletonArm.rotateAngleX, 1e-6);
        assertEquals(0, model.arm.rotateAngleY + model.head.rotateAngleY, 0);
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
