/*
 * Tests mod_Gibs end to end: mobs are spawned and killed in Host's world, ticks run, and the
 * pieces left are compared as sorted "type ent dx dy" strings from layout(). It covers loading,
 * which mobs gib and what they leave, experience and blood, parts the companion mod already took,
 * blasts, and clearing on a new world.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;

import net.minecraft.src.DamageSource;
import net.minecraft.src.EntityCreeper;
import net.minecraft.src.EntityMob;
import net.minecraft.src.EntityPigZombie;
import net.minecraft.src.EntitySkeleton;
import net.minecraft.src.EntityTNTPrimed;
import net.minecraft.src.EntityXPOrb;
import net.minecraft.src.EntityZombie;
import net.minecraft.src.WorldClient;
import org.junit.Test;

public class mod_GibsTest extends Host {
    /**
     * Offsets are sixteenths: legs ±2/16 at 2/16, arms ±6/16 at 14/16, head 20/16, body 12/16;
     * printed to two places, 0.375 shows as 0.38.
     */
    static final String ZOMBIE = "[1 1 -0.13 0.13, 1 1 0.13 0.13, 2 1 -0.38 0.88, 2 1 0.38 0.88, 3 1 0.00 1.25, 4 1 0.00 0.75]";

    EntityMob dead(EntityMob mob, double x) {
        // Health 0 with no damage source, so no player gets credit for the kill.
        spawn(mob, x, 0, 3).health = 0;
        return mob;
    }

    int experience() {
        int xp = 0;
        for (Object e : world.loadedEntityList) {
            xp += e instanceof EntityXPOrb ? ((EntityXPOrb) e).xpValue : 0;
        }
        return xp;
    }

    gb_EntityGibs part(int type, boolean isLeft, boolean attached) {
        gb_EntityGibs part = new gb_EntityGibs();
        part.type = type;
        part.isLeft = isLeft;
        part.attached = attached;
        return part;
    }

    @Test
    public void loadingHooksTheTickMapsTheRendererAndFindsTheCompanionMod() {
        assertTrue(mc.renderers.get(gz_EntityGibs.class) instanceof gz_RenderGibs);
        assertTrue(mod_Gibs.foundGibmod);
        assertEquals("1.4.6v1", new mod_Gibs().getVersion());
    }

    @Test
    public void zombieKilledByThePlayerTurnsIntoSixPiecesAndItsExperience() {
        EntityZombie zombie = spawn(new EntityZombie(world), 3, 0, 3);
        // A player's hit for the full 20 health sets recentlyHit and attackingPlayer, which the
        // test ties to EntityMob's 5 experience.
        zombie.attackEntityFrom(new DamageSource(mc.thePlayer), 20);
        tick(1);
        assertEquals(ZOMBIE, layout(zombie));
        assertEquals(5, experience());
        tick(1);
        assertFalse(world.loadedEntityList.contains(zombie));
    }

    @Test
    public void skeletonDeadOfNothingLeavesNoExperienceAndPigZombiesAreNeverGibbed() {
        EntityMob skeleton = dead(new EntitySkeleton(world), 3);
        EntityMob pigZombie = dead(new EntityPigZombie(world), 3);
        tick(1);
        // Skeleton arms sit at ±5/16 (0.31), not 6/16: half the body's 8 plus half the model's
        // 2-wide arm instead of its 4-wide one.
        assertEquals("[1 2 -0.13 0.13, 1 2 0.13 0.13, 2 2 -0.31 0.88, 2 2 0.31 0.88, 3 2 0.00 1.25, 4 2 0.00 0.75]", layout(skeleton));
        assertEquals(0, experience());
        assertFalse(pigZombie.isDead);
    }

    @Test
    public void gibbedZombieSpraysBloodCountParticles() {
        dead(new EntityZombie(world), 3);
        tick(1);
        assertEquals(mod_Gibs.bloodCount, mc.effectRenderer.particles.size());
        assertTrue(mc.effectRenderer.particles.get(0) instanceof gz_EntityBloodFX);
    }

    @Test
    public void noBloodWhenItIsOffNorFromASkeleton() {
        mod_Gibs.blood = 0;
        dead(new EntityZombie(world), 3);
        tick(1);
        mod_Gibs.blood = 1;
        dead(new EntitySkeleton(world), 3);
        tick(1);
        // Six pieces each but no particle: blood is off for the zombie, and a skeleton gives none
        // with it on.
        assertEquals(12, gibs().size());
        assertEquals(0, mc.effectRenderer.particles.size());
    }

    @Test
    public void deadCreeperLeavesHeadBodyAndFourLegs() {
        EntityMob creeper = dead(new EntityCreeper(world), 3);
        tick(1);
        // Four legs share two x offsets; they differ only in z, which layout leaves out.
        assertEquals("[1 3 -0.13 0.13, 1 3 -0.13 0.13, 1 3 0.13 0.13, 1 3 0.13 0.13, 3 3 0.00 1.04, 4 3 0.00 0.56]", layout(creeper));
    }

    @Test
    public void aZombieTheCompanionModListsKeepsTheLeftArmItLost() {
        EntityMob zombie = dead(new EntityZombie(world), 3);
        // Only the left type-1 entry is unattached, and the left arm piece (2 1 -0.38) is the one
        // missing below, so a part already lost gives no new piece.
        mod_Gibbing.zombies.put(zombie, new gb_EntityGibs[] {part(1, true, false), part(1, false, true), part(2, false, true)});
        tick(1);
        assertEquals("[1 1 -0.13 0.13, 1 1 0.13 0.13, 2 1 0.38 0.88, 3 1 0.00 1.25, 4 1 0.00 0.75]", layout(zombie));
    }

    @Test
    public void aShortPartsArrayIsCaughtAndThePiecesBeforeItStay() {
        EntityMob zombie = dead(new EntityZombie(world), 3);
        // Only the two arms are expected, so arms are made before the short array runs out and the
        // error is caught.
        mod_Gibbing.zombies.put(zombie, new gb_EntityGibs[] {part(1, true, true), part(1, false, true)});
        tick(1);
        assertEquals("[2 1 -0.38 0.88, 2 1 0.38 0.88]", layout(zombie));
    }

    @Test
    public void aMobKilledByTntThrowsItsPiecesUpAwayFromIt() {
        EntityMob zombie = spawn(new EntityZombie(world), 2, 0, 3);
        EntityTNTPrimed tnt = spawn(new EntityTNTPrimed(world), 0, 0, 3);
        tnt.fuse = 2;
        tick(3);
        assertEquals(6, gibs().size());
        for (gz_EntityGibs gib : gibs()) {
            // TNT and zombie stand on y = 0, so the head at 1.25 expects 1.25 * 0.7 + 0.22 =
            // 1.095.
            assertEquals((gib.posY - tnt.posY) * 0.7D + 0.22D, gib.motionY, 1e-9);
        }
    }

    @Test
    public void anExplodingCreeperGibsItselfOnceAndItsTimerEndsAt60() {
        EntityCreeper creeper = spawn(new EntityCreeper(world), 0, 0, 0);
        creeper.setCreeperState(1);
        tick(40);
        assertEquals(6, gibs().size());
        // EntityCreeper explodes when its timer reaches 30; the mod is expected to leave it at 60
        // and make just one set of six pieces.
        assertEquals(60, mod_Gibs.getCreeperTimeSinceIgnited(creeper));
    }

    @Test
    public void blastsAreOfferedUntilMoreThanFiveTicksAfterTheyWentOff() {
        EntityCreeper creeper = spawn(new EntityCreeper(world), 20, 0, 20);
        spawn(new EntityTNTPrimed(world), 0, 0, 3).fuse = 1;
        tick(1);
        creeper.setCreeperState(1);
        mod_Gibs.setCreeperTimeSinceIgnited(creeper, 29);
        tick(6);
        dead(new EntityZombie(world), 2);
        tick(1);
        List<gz_EntityGibs> offered = gibs();
        for (gz_EntityGibs gib : offered) {
            // Pieces with ent 3 are the creeper's own; the zombie's are expected to be thrown up
            // by a recent blast, at least the 0.22 base seen in the TNT test.
            assertTrue(gib.ent == 3 || gib.motionY >= 0.22D);
        }
        dead(new EntityZombie(world), 2);
        tick(1);
        List<gz_EntityGibs> late = gibs();
        late.removeAll(offered);
        // This zombie dies a tick later, past the window, so none of its six pieces gets that
        // lift.
        assertEquals(6, late.size());
        for (gz_EntityGibs gib : late) {
            assertTrue(gib.motionY < 0.22D);
        }
    }

    @Test
    public void aNewWorldClearsWhatIsTracked() {
        spawn(new EntityCreeper(world), 0, 0, 0);
        spawn(new EntityTNTPrimed(world), 0, 0, 0);
        dead(new EntityZombie(world), 3);
        tick(1);
        mc.theWorld = new WorldClient();
        tick(1);
        assertTrue(mod_Gibs.gibs.isEmpty() && mod_Gibs.tnts.isEmpty() && mod_Gibs.creepers.isEmpty());
    }

    @Test
    public void theCreeperTimerIsItsOwnField() {
        EntityCreeper creeper = new EntityCreeper(world);
        creeper.setCreeperState(1);
        creeper.onUpdate();
        creeper.onUpdate();
        // The creeper is never spawned; two direct updates give 2, so the getter reads its private
        // timer, and setting 29 lets the next update reach 30 and explode.
        assertEquals(2, mod_Gibs.getCreeperTimeSinceIgnited(creeper));
        mod_Gibs.setCreeperTimeSinceIgnited(creeper, 29);
        creeper.onUpdate();
        assertTrue(creeper.isDead);
    }
}
