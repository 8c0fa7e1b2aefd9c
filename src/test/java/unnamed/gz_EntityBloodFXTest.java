/*
 * Checks the blood particle's lifetime, landing and light; one test gets its particles from a
 * killed zombie, and the others build a gz_EntityBloodFX by hand and call onUpdate or the
 * brightness methods directly.
 */
package unnamed;

import static org.junit.Assert.*;

import net.minecraft.src.EntityZombie;
import org.junit.Test;

public class gz_EntityBloodFXTest extends Host {
    @Test
    public void sprayedBloodDiesAfterItsMaxAge() {
        spawn(new EntityZombie(world), 3, 0, 3).health = 0;
        // The blood is added in the mod's tick hook, which runTick calls after updateEffects, so
        // this tick does not age it yet.
        tick(1);
        int oldest = 0;
        for (Object fx : mc.effectRenderer.particles) {
            oldest = Math.max(oldest, ((gz_EntityBloodFX) fx).particleMaxAge);
        }
        tick(oldest);
        assertFalse(mc.effectRenderer.particles.isEmpty());
        tick(1);
        assertTrue(mc.effectRenderer.particles.isEmpty());
    }

    @Test
    public void bloodStopsOnceItHasHitSomething() {
        gz_EntityBloodFX fx = new gz_EntityBloodFX(world, 0, 1, 0, 0.1D, 0, 0.1D);
        // In this world only landing on y = 0 sets isCollided, so the loop ends only once the
        // blood has fallen.
        while (!fx.isCollided) {
            fx.onUpdate();
        }
        double x = fx.posX, y = fx.posY;
        fx.onUpdate();
        assertEquals(x, fx.posX, 0);
        assertEquals(y, fx.posY, 0);
    }

    @Test
    public void bloodBrightensWithAgeInADimWorld() {
        world.skylightSubtracted = 11;
        gz_EntityBloodFX fx = new gz_EntityBloodFX(world, 0, 1, 0, 0, 0, 0);
        // With 11 subtracted the sky gives (15 - 11) / 15 = 4/15, packed as 4 << 20, so the upper
        // field reads 64; at max age the blood is expected to reach full light, 1 and 15 * 16 =
        // 240.
        assertEquals(4 / 15F, fx.getBrightness(1), 1e-6);
        assertEquals(4 * 16, fx.getBrightnessForRender(1) >> 16);
        fx.particleAge = fx.particleMaxAge;
        assertEquals(1, fx.getBrightness(1), 1e-6);
        assertEquals(240, fx.getBrightnessForRender(1) >> 16);
    }
}
