/*
 * Turns zombies (other than pig zombies), skeletons and some creepers whose health has reached
 * zero into spawned gib entities, experience orbs and, for zombies, blood particles, driven by a
 * ModLoader in-game tick hook. Each time the world clock value changes, gztick scans the loaded
 * entities and records primed TNT and creepers whose ignition timer is under 30 in shared static
 * lists. It passes each qualifying mob to gibEnt, together with a TNT or creeper that exploded
 * recently, if one is found, as the blast source. exploTime stamps when tracked explosives die, so
 * they stay available as sources for a few ticks, and gibEnt picks the gib set by mob kind and by
 * the separate gibbing mod detected in modsLoaded. All shared lists are reset whenever the client
 * world instance changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.src.BaseMod;
import net.minecraft.src.Entity;
import net.minecraft.src.EntityCreeper;
import net.minecraft.src.EntityFX;
import net.minecraft.src.EntityMob;
import net.minecraft.src.EntityPigZombie;
import net.minecraft.src.EntitySkeleton;
import net.minecraft.src.EntityTNTPrimed;
import net.minecraft.src.EntityXPOrb;
import net.minecraft.src.EntityZombie;
import net.minecraft.src.MLProp;
import net.minecraft.src.MathHelper;
import net.minecraft.src.ModLoader;
import net.minecraft.src.World;
import net.minecraft.src.WorldClient;

import org.lwjgl.input.Keyboard;

public class mod_Gibs extends BaseMod {

    public static String version = "1.4.6v1";
    /**
     * Holds gz_EntityGibs instances; gztick casts entry 0 to that type when trimming. It is only
     * cleared in this class, never filled here.
     */
    public static List gibs;
    /**
     * Primed TNT seen alive during a scan; entries stay after the TNT dies so it can be named as a
     * blast source.
     */
    public static List tnts;
    /**
     * Creepers seen with an ignition timer under 30; kept after death while their explosion is
     * recent.
     */
    public static List creepers;
    /**
     * Maps a dead TNT or creeper to the world time first seen after its death; an entry is never
     * removed until the world changes.
     */
    public static Map exploTime;
    
    @MLProp(info = "Num of ticks before gibs disappear while on the ground.", min = 0.0D)
    public static int gibGroundTime = 100;
    @MLProp(info = "1 = Enable Blood. 0 = Disable Blood", min = 0.0D, max = 1.0D)
    public static int blood = 1;
    @MLProp(info = "Number of blood particles", min = 0.0D, max = 5000.0D)
    public static int bloodCount = 100;
    @MLProp(info = "Maximum gib count. Default: 45", min = 0.0D, max = 5000.0D)
    public static int gibCount = 45;
    @MLProp(info = "Size of blood particles", min = 0.0D)
    public static float bloodSize = 1.500F;
    @MLProp(info = "Num of ticks blood particles stay around (not including random addition variable.)")
    public static float bloodLife = 200.0F;
    public static World world;
    /**
     * World time of the last full entity scan, so the scan runs at most once per distinct clock
     * value however often the hook fires.
     */
    public long clock;
    public static boolean foundGibmod = false;


    /**
     * The four collections are created here, and gztick uses them without null checks, so this
     * must run before the first tick.
     */
    public void load() {
        ModLoader.setInGameHook(this, true, true);
        gibs = new ArrayList();
        tnts = new ArrayList();
        creepers = new ArrayList();
        exploTime = new HashMap();
    }

    /**
     * Class.forName throws when a name is absent, so foundGibmod ends up true if either the bare
     * or the packaged class name resolves. Both failures are swallowed silently.
     */
    public void modsLoaded() {
        try {
            Class.forName("mod_Gibbing");
            foundGibmod = true;
        } catch (Exception ex) {
        }
        try {
            Class.forName("unnamed.mod_Gibbing");
            foundGibmod = true;
        } catch (Exception ex) {
        }

        if (foundGibmod) {
            console("Gib mod found.");
        } else {
            console("Gib mod not found.");
        }
    }

    /**
     * Binds gz_EntityGibs to its renderer so spawned gibs are drawn.
     */
    public void addRenderer(Map map) {
        map.put(gz_EntityGibs.class, new gz_RenderGibs(new gz_ModelGibs(), 0.0F));
    }

    public void gibEnt(EntityMob mob, Entity explo) {
        // Reads as recentlyHit > 0 || (isPlayer && !isChild): orbs drop for a recently hit mob, or
        // for a non-child player, and never otherwise. The mob is marked dead in either case.
        if (mob.recentlyHit > 0 || mob.isPlayer() && !mob.isChild()) {
            int xpLeft = mob.getExperiencePoints(mob.attackingPlayer);
            // Splits the remaining value into orbs until nothing is left. Each orb takes whatever
            // EntityXPOrb.getXPSplit returns for the current remainder.
            while (xpLeft > 0) {
                int orbValue = EntityXPOrb.getXPSplit(xpLeft);
                xpLeft -= orbValue;
                world.spawnEntityInWorld(new EntityXPOrb(world, mob.posX, mob.posY, mob.posZ, orbValue));
            }
        }
        mob.setDead();

        // Creepers always get the same six gibs, no matter whether the other gibbing mod was
        // found.
        if (mob instanceof EntityCreeper) {
            world.spawnEntityInWorld(new gz_EntityGibs(world, 3, false, mob, explo));
            world.spawnEntityInWorld(new gz_EntityGibs(world, 4, false, mob, explo));
            world.spawnEntityInWorld(new gz_EntityGibs(world, 1, false, mob, explo));
            world.spawnEntityInWorld(new gz_EntityGibs(world, 1, true, mob, explo));
            world.spawnEntityInWorld(new gz_EntityGibs(world, 1, false, true, mob, explo));
            world.spawnEntityInWorld(new gz_EntityGibs(world, 1, true, true, mob, explo));
            // When a creeper is its own blast source, its timer is forced to 60. That takes it out
            // of the 30..50 self-gibbing window and out of the under-30 scan test, so it is gibbed
            // only once.
            if (explo != null && mob == explo) {
                setCreeperTimeSinceIgnited((EntityCreeper) mob, 60);
            }
        } else if (foundGibmod) {
            try {
                // Gib types 2 (left and right) and 3 are spawned only when the matching part
                // tracked by the other mod is present, of the expected type and still attached.
                // Types 1 (both sides) and 4 are always spawned.
                if (mod_Gibbing.zombies.containsKey(mob)) {
                    gb_EntityGibs parts[] = (gb_EntityGibs[]) mod_Gibbing.zombies.get(mob);
                    if (parts[0] != null && parts[0].type == 1 && parts[0].isLeft && parts[0].attached) {
                        world.spawnEntityInWorld(new gz_EntityGibs(world, 2, true, mob, explo));
                    }
                    if (parts[1] != null && parts[1].type == 1 && !parts[1].isLeft && parts[1].attached) {
                        world.spawnEntityInWorld(new gz_EntityGibs(world, 2, false, mob, explo));
                    }
                    if (parts[2] != null && parts[2].type == 2 && parts[2].attached) {
                        world.spawnEntityInWorld(new gz_EntityGibs(world, 3, false, mob, explo));
                    }
                    world.spawnEntityInWorld(new gz_EntityGibs(world, 1, false, mob, explo));
                    world.spawnEntityInWorld(new gz_EntityGibs(world, 1, true, mob, explo));
                    world.spawnEntityInWorld(new gz_EntityGibs(world, 4, false, mob, explo));
                } else {
                    world.spawnEntityInWorld(new gz_EntityGibs(world, 1, false, mob, explo));
                    world.spawnEntityInWorld(new gz_EntityGibs(world, 4, false, mob, explo));
                    world.spawnEntityInWorld(new gz_EntityGibs(world, 1, true, mob, explo));
                    world.spawnEntityInWorld(new gz_EntityGibs(world, 3, false, mob, explo));
                    world.spawnEntityInWorld(new gz_EntityGibs(world, 2, false, mob, explo));
                    world.spawnEntityInWorld(new gz_EntityGibs(world, 2, true, mob, explo));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            world.spawnEntityInWorld(new gz_EntityGibs(world, 1, false, mob, explo));
            world.spawnEntityInWorld(new gz_EntityGibs(world, 2, false, mob, explo));
            world.spawnEntityInWorld(new gz_EntityGibs(world, 3, false, mob, explo));
            world.spawnEntityInWorld(new gz_EntityGibs(world, 4, false, mob, explo));
            world.spawnEntityInWorld(new gz_EntityGibs(world, 1, true, mob, explo));
            world.spawnEntityInWorld(new gz_EntityGibs(world, 2, true, mob, explo));
        }

        // Blood is sprayed only for zombies, and only when the blood option is 1. Each particle
        // starts at a speed of 0.3 along the facing direction, plus 0.1 upward, plus random
        // spread.
        if (mob instanceof EntityZombie && blood == 1) {
            for (int bloodIndex = 0; bloodIndex < bloodCount; bloodIndex++) {
                float speed = 0.300F;
                // Yaw and pitch are degrees, and dividing by 180 and multiplying by PI converts
                // them to radians. For yaw 0 and pitch 0 this gives motionX 0, motionZ 0.3 and
                // motionY 0.1, before the spread is added.
                double motionX = (-MathHelper.sin((mob.rotationYaw / 180F) * (float) Math.PI) * MathHelper.cos((mob.rotationPitch / 180F) * (float) Math.PI)) * (double) speed;
                double motionZ = (MathHelper.cos((mob.rotationYaw / 180F) * (float) Math.PI) * MathHelper.cos((mob.rotationPitch / 180F) * (float) Math.PI)) * (double) speed;
                double motionY = (-MathHelper.sin((mob.rotationPitch / 180F) * (float) Math.PI)) * speed + 0.100F;
                speed = 0.020F;
                // Spread adds a random horizontal push of up to 0.02 in a random direction and a
                // vertical jitter between -0.1 and 0.1. The spawn height is 0.5 to 1.5 above the
                // mob's position.
                float angle = mob.rand.nextFloat() * (float) Math.PI * 2.0F;
                speed *= mob.rand.nextFloat();
                motionX += Math.cos(angle) * speed;
                motionY += ((mob.rand.nextFloat() - mob.rand.nextFloat()) * 0.100F);
                motionZ += Math.sin(angle) * speed;
                EntityFX bloodFX = new gz_EntityBloodFX(world, mob.posX, mob.posY + 0.5D + mob.rand.nextDouble(), mob.posZ, motionX, motionY, motionZ);
               ModLoader.getMinecraftInstance().effectRenderer.addEffect(bloodFX);
            }

        }
    }

    public boolean onTickInGame(float f, Minecraft minecraft) {
        return gztick(minecraft);
    }
    private boolean debug = false;

    public boolean gztick(Minecraft mc) {
        // The lists and map hold entities of the previous world, so they are emptied whenever the
        // client's world instance changes, including the first tick.
        if (mc.theWorld != world) {
            world = mc.theWorld;
            gibs.clear();
            tnts.clear();
            creepers.clear();
            exploTime.clear();
        }

        // At most one gib, the one at index 0, is marked dead per call, so a large excess is
        // worked off over several ticks.
        if (gibs.size() > gibCount) {
            gz_EntityGibs gib = (gz_EntityGibs) gibs.get(0);
            gib.setDead();
        }

        if (clock != mc.theWorld.getWorldTime()) {
            clock = mc.theWorld.getWorldTime();
            for (int entIndex = 0; entIndex < world.loadedEntityList.size(); entIndex++) {
                Entity ent = (Entity) world.loadedEntityList.get(entIndex);
                
                // Precedence groups this as (zombie and not pig zombie) or skeleton or (creeper
                // with timer under 30).
                if (ent instanceof EntityZombie && !(ent instanceof EntityPigZombie) || ent instanceof EntitySkeleton || ent instanceof EntityCreeper && getCreeperTimeSinceIgnited((EntityCreeper) ent) < 30) {
                    EntityMob mob = (EntityMob) ent;
                    if (mob.health <= 0) {
                        // In a remote client world the dead mob is removed locally by id before
                        // its gibs are spawned in its place.
                        if (world.isRemote && mc.theWorld instanceof WorldClient) {
                            WorldClient clientWorld = (WorldClient) mc.theWorld;
                            clientWorld.removeEntityFromWorld(mob.entityId);
                        }
                        Entity explosive = null;
                        // Creepers are not distance-checked. The loop runs downward, so the
                        // lowest-index match wins. The TNT loop runs afterwards, so any dead,
                        // fused-out TNT within 4 blocks overrides a creeper choice.
                        for (int index = creepers.size() - 1; index >= 0; index--) {
                            EntityCreeper creeper = (EntityCreeper) creepers.get(index);
                            if (getCreeperTimeSinceIgnited(creeper) >= 30 && creeper.isDead) {
                                explosive = creeper;
                            }
                        }

                        for (int index = tnts.size() - 1; index >= 0; index--) {
                            EntityTNTPrimed tnt = (EntityTNTPrimed) tnts.get(index);
                            if (tnt.fuse <= 0 && tnt.isDead && tnt.getDistanceToEntity(mob) < 4.0F) {
                                explosive = tnt;
                            }
                        }
                        gibEnt(mob, explosive);
                    }
                }
                if (ent instanceof EntityTNTPrimed) {
                    EntityTNTPrimed tnt = (EntityTNTPrimed) ent;
                    // Only TNT not yet flagged isDead is registered, and contains() keeps each one
                    // listed once.
                    if (!tnt.isDead && !tnts.contains(tnt)) {
                        tnts.add(tnt);
                    }
                }
                // Only creepers whose timer reads under 30 at scan time are added, so a creeper
                // first seen already past 30 is never tracked.
                if (ent instanceof EntityCreeper) {
                    EntityCreeper creeper = (EntityCreeper) ent;
                    if (getCreeperTimeSinceIgnited(creeper) < 30 && !creepers.contains(creeper)) {
                        creepers.add(creeper);
                    }
                }
            }

            // Once flagged isDead, an entry keeps being offered as the explosion source for more than 5
            // ticks after its first recorded time, then it is dropped.
            for (int index = tnts.size() - 1; index >= 0; index--) {
                EntityTNTPrimed tnt = (EntityTNTPrimed) tnts.get(index);
                if (tnt.isDead) {
                    if (!exploTime.containsKey(tnt)) {
                        long time = tnt.worldObj.getWorldTime();
                        // The world time read here is adjusted before storing: a value above 23995
                        // has 24999 subtracted, for example 24000 is stored as -999. The age test
                        // below compares the unadjusted current time against the stored value.
                        if (time > 23995L) {
                            time -= 24999L;
                        }
                        exploTime.put(tnt, Long.valueOf(time));
                    } else {
                        long time = ((Long) exploTime.get(tnt)).longValue();
                        if (tnt.worldObj.getWorldTime() - time > 5L) {
                            tnts.remove(tnt);
                        }
                    }
                }
            }

            for (int index = creepers.size() - 1; index >= 0; index--) {
                EntityCreeper creeper = (EntityCreeper) creepers.get(index);
                // A dead creeper whose timer never reached 30 is dropped at once. One at 30 or
                // more is timed like TNT and may be gibbed as its own blast source.
                if (creeper.isDead) {
                    if (getCreeperTimeSinceIgnited(creeper) >= 30) {
                        if (!exploTime.containsKey(creeper)) {
                            long time = creeper.worldObj.getWorldTime();
                            if (time > 23995L) {
                                time -= 24999L;
                            }
                            exploTime.put(creeper, Long.valueOf(time));
                        } else {
                            long time = ((Long) exploTime.get(creeper)).longValue();
                            if (creeper.worldObj.getWorldTime() - time > 5L) {
                                creepers.remove(creeper);
                            }
                        }
                        // The 30..50 window lets a creeper gib itself. gibEnt then sets its timer
                        // to 60, which keeps it from repeating on later ticks.
                        if (getCreeperTimeSinceIgnited(creeper) >= 30 && getCreeperTimeSinceIgnited(creeper) <= 50) {
                            gibEnt(creeper, creeper);
                        }
                    } else {
                        creepers.remove(creeper);
                    }
                }
            }
        }

        // With debug on, every call while F is not held spawns a 1-health zombie 3 blocks along
        // negative Z from the player and 1.6 below the player's Y. The scan then gibs it on the
        // next clock change.
        if (debug && !Keyboard.isKeyDown(Keyboard.KEY_F)) {
            EntityMob zombie = new EntityZombie(world);
            zombie.setLocationAndAngles(mc.thePlayer.posX, mc.thePlayer.posY - 1.6D, mc.thePlayer.posZ - 3D, mc.thePlayer.rotationYaw - 180F, 0.0F);
            zombie.health = 1;
            mc.theWorld.spawnEntityInWorld(zombie);
        }
        return true;
    }

    // Tries the obfuscated field name first, then the deobfuscated one.
    public static int getCreeperTimeSinceIgnited(EntityCreeper creeper) {
        // If neither field lookup succeeds, the method returns 0 after logging. Callers then treat
        // that creeper as having a timer under 30.
        try {
            return (((Integer) (ModLoader.getPrivateValue(EntityCreeper.class, creeper, "e"))).intValue());
        } catch (Exception ex) {
        }
        try {
            return (((Integer) (ModLoader.getPrivateValue(EntityCreeper.class, creeper, "timeSinceIgnited"))).intValue());
        } catch (Exception ex) {
            console("Forgot to update obfuscation!");
            ex.printStackTrace();
            return 0;
        }

    }
    /**
     * The second field name is tried only when the first throws. If both fail, the message is
     * logged and the creeper's timer is left unchanged.
     */
    public static void setCreeperTimeSinceIgnited(EntityCreeper creeper, int time) {
        try {
            ModLoader.setPrivateValue (EntityCreeper.class, creeper, "e", time);
        } catch (Exception ex) {
            try {
                ModLoader.setPrivateValue (EntityCreeper.class, creeper, "timeSinceIgnited", time);
            } catch (Exception ex1) {
                console("Forgot to update obfuscation!");
                ex1.printStackTrace();
            }
        }

    }

   
    public String getVersion() {
        return version;
    }

    
    /**
     * Every message gets the mod version as a prefix, so console("x") prints "[Gibs 1.4.6v1] x".
     */
    private static void console(String s) {
        System.out.println("[Gibs " + version + "] " + s);
    }

   
    /**
     * The int, boolean, float and double overloads convert with String.valueOf and delegate to the
     * String form, for example console(3) prints "[Gibs 1.4.6v1] 3".
     */
    private static void console(int i) {
        console(String.valueOf(i));
    }

    
    private static void console(boolean b) {
        console(String.valueOf(b));
    }

    
    private static void console(float f) {
        console(String.valueOf(f));
    }

    
    private static void console(double d) {
        console(String.valueOf(d));
    }
}
