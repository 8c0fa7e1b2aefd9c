// Stand-in for the game (Minecraft 1.4.6) and the host example: main opens the game window, has
// ModLoader load the mod, makes a client world with a player and reads commands, one a line:
// zombie|skeleton|pigzombie|creeper X Y Z [powered], tnt X Y Z FUSE, kill ID, ignite ID, tick N, list.
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.src.DamageSource;
import net.minecraft.src.EffectRenderer;
import net.minecraft.src.Entity;
import net.minecraft.src.EntityCreeper;
import net.minecraft.src.EntityLiving;
import net.minecraft.src.EntityPigZombie;
import net.minecraft.src.EntityPlayer;
import net.minecraft.src.EntitySkeleton;
import net.minecraft.src.EntityTNTPrimed;
import net.minecraft.src.EntityZombie;
import net.minecraft.src.ModLoader;
import net.minecraft.src.Render;
import net.minecraft.src.WorldClient;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import unnamed.gz_EntityGibs;

public class Minecraft {
    public WorldClient theWorld;
    public EntityPlayer thePlayer;
    public EffectRenderer effectRenderer = new EffectRenderer();
    /** Entity class to its Render, as the mods' addRenderer fill it. */
    public Map renderers = new HashMap();

    /** Game logic of one tick: the world, the particles, then the mods' in-game hooks. */
    public void runTick() {
        theWorld.updateEntities();
        effectRenderer.updateEffects();
        ModLoader.onTick(1.0F, this);
    }

    /** One frame: each entity that has a renderer, seen from the player, then the particles. */
    public void renderFrame() {
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        for (Object o : theWorld.loadedEntityList) {
            Entity e = (Entity) o;
            // Looks up the exact class only, unlike the game's RenderManager, which falls back to
            // a superclass's renderer.
            Render render = (Render) renderers.get(e.getClass());
            if (render != null) {
                // Partial ticks are fixed at 1.0 in this stub, so nothing is interpolated between
                // ticks as the game does.
                render.doRender(e, e.posX - thePlayer.posX, e.posY - thePlayer.posY, e.posZ - thePlayer.posZ, e.rotationYaw, 1.0F);
            }
        }
        effectRenderer.renderParticles(1.0F);
        Display.update();
    }

    public static void main(String[] args) throws Exception {
        Display.setDisplayMode(new DisplayMode(320, 240));
        Display.create();
        Minecraft mc = new Minecraft();
        ModLoader.init(mc, "unnamed.mod_Gibs");
        mc.theWorld = new WorldClient();
        mc.thePlayer = new EntityPlayer(mc.theWorld);
        mc.theWorld.spawnEntityInWorld(mc.thePlayer);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                mc.command(line.trim().split("\\s+"));
            } catch (RuntimeException ex) {
                System.out.println("? " + line + ": " + ex);
            }
        }
        Display.destroy();
    }

    private void command(String[] w) {
        if (w[0].equals("tick")) {
            for (int i = Integer.parseInt(w[1]); i > 0; i--) {
                runTick();
                renderFrame();
            }
        } else if (w[0].equals("list")) {
            for (Object o : theWorld.loadedEntityList) {
                Entity e = (Entity) o;
                String line = String.format("%s %d at %.2f %.2f %.2f", e.getClass().getSimpleName(), e.entityId, e.posX, e.posY, e.posZ);
                if (e instanceof gz_EntityGibs) {
                    gz_EntityGibs gib = (gz_EntityGibs) e;
                    line += " type " + gib.type + " ent " + gib.ent + " groundTime " + gib.groundTime;
                }
                System.out.println(line);
            }
            System.out.println(effectRenderer.particles.size() + " particles");
        } else if (w[0].equals("kill")) {
            EntityLiving mob = (EntityLiving) byId(w[1]);
            mob.attackEntityFrom(new DamageSource(thePlayer), mob.health);
        } else if (w[0].equals("ignite")) {
            ((EntityCreeper) byId(w[1])).setCreeperState(1);
        } else {
            Entity e = w[0].equals("zombie") ? new EntityZombie(theWorld) : w[0].equals("skeleton") ? new EntitySkeleton(theWorld)
                    : w[0].equals("pigzombie") ? new EntityPigZombie(theWorld) : w[0].equals("creeper") ? new EntityCreeper(theWorld)
                    : w[0].equals("tnt") ? new EntityTNTPrimed(theWorld) : null;
            if (e == null) {
                throw new IllegalArgumentException("unknown command");
            }
            e.setPosition(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
            if (e instanceof EntityTNTPrimed) {
                ((EntityTNTPrimed) e).fuse = Integer.parseInt(w[4]);
            }
            if (e instanceof EntityCreeper) {
                ((EntityCreeper) e).powered = w.length > 4 && w[4].equals("powered");
            }
            theWorld.spawnEntityInWorld(e);
            System.out.println(e.entityId);
        }
    }

    private Entity byId(String id) {
        Entity entity = theWorld.getEntityByID(Integer.parseInt(id));
        if (entity == null) {
            throw new IllegalArgumentException("no entity " + id);
        }
        return entity;
    }
}
