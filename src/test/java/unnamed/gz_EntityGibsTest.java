/*
 * Tests the gib entity's own rules: the cap on how many pieces stay, how long a piece lasts on the
 * ground or in the air, its immunity to damage and drops, and how far a blast throws it. piece()
 * spawns a body piece beside a fresh zombie, and the blast test reads a new piece's motion
 * straight from its constructor.
 */
package unnamed;

import static org.junit.Assert.*;

import net.minecraft.src.DamageSource;
import net.minecraft.src.Entity;
import net.minecraft.src.EntityCreeper;
import net.minecraft.src.EntityMob;
import net.minecraft.src.EntityTNTPrimed;
import net.minecraft.src.EntityZombie;
import org.junit.Test;

public class gz_EntityGibsTest extends Host {
    EntityMob zombie() {
        return spawn(new EntityZombie(world), 2, 0, 0);
    }

    gz_EntityGibs piece(double y) {
        gz_EntityGibs gib = new gz_EntityGibs(world, 4, false, zombie(), null);
        return spawn(gib, 2, y, 0);
    }

    @Test
    public void morePiecesThanGibCountLoseTheOldestOneATick() {
        mod_Gibs.gibCount = 4;
        // A zombie gives six pieces, two over the cap of 4; the test expects one to go per tick, 6
        // then 5, and after five more ticks exactly 4.
        zombie().health = 0;
        tick(1);
        gz_EntityGibs oldest = (gz_EntityGibs) mod_Gibs.gibs.get(0);
        tick(1);
        assertTrue(oldest.isDead);
        assertEquals(5, mod_Gibs.gibs.size());
        tick(5);
        assertEquals(4, mod_Gibs.gibs.size());
    }

    @Test
    public void piecesGoAfterGibGroundTimePlus20TicksOnTheGroundOr100InTheAir() {
        gz_EntityGibs grounded = piece(0);
        gz_EntityGibs airborne = piece(10000);
        tick(250);
        assertTrue(grounded.isDead && airborne.isDead);
        // These are the counts on which each piece died, so the 250 ticks must cover gibGroundTime
        // + 101.
        assertEquals(mod_Gibs.gibGroundTime + 21, grounded.groundTime);
        assertEquals(mod_Gibs.gibGroundTime + 101, airborne.liveTime);
        assertTrue(mod_Gibs.gibs.isEmpty());
    }

    @Test
    public void piecesTakeNoDamageAndDropNothing() {
        gz_EntityGibs gib = piece(0);
        assertFalse(gib.attackEntityFrom(new DamageSource(mc.thePlayer), 5));
        assertEquals(20, gib.health);
        assertEquals(0, gib.getDropItemId());
    }

    @Test
    public void aBlastScalesTheThrowByItsStrengthOverTheDistance() {
        EntityMob zombie = zombie();
        zombie.motionX = 1.0D;
        EntityCreeper creeper = new EntityCreeper(world);
        Entity[] blasts = {new EntityTNTPrimed(world), creeper, creeper};
        // The blasts sit at the origin, 2 from the zombie, so the expected throws are strength
        // over distance: TNT's 4 gives 2.0, a creeper's 3 gives 1.5, and a powered one's 6 gives
        // 3.0.
        double[] throwAt2 = {2.0D, 1.5D, 3.0D};
        for (int i = 0; i < 3; i++) {
            creeper.powered = i == 2;
            // up to 0.15 of random sideways speed, scaled with the rest
            assertEquals(throwAt2[i], new gz_EntityGibs(world, 4, false, zombie, blasts[i]).motionX, 0.15D * throwAt2[i]);
        }
    }
}
