package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.src.Entity;
import net.minecraft.src.EntityPlayer;
import net.minecraft.src.ModLoader;
import net.minecraft.src.World;
import net.minecraft.src.WorldClient;
import org.junit.Before;

/** Starts the mod as its host does: ModLoader loads it into a game with a client world and a player. */
public abstract class Host {
    Minecraft mc = new Minecraft();
    World world;

    @Before
    public void start() throws Exception {
        mod_Gibs.gibCount = 45;
        mod_Gibs.blood = 1;
        mod_Gibs.foundGibmod = false;
        mod_Gibbing.zombies.clear();
        ModLoader.init(mc, "unnamed.mod_Gibs");
        mc.theWorld = new WorldClient();
        world = mc.theWorld;
        mc.thePlayer = spawn(new EntityPlayer(world), 0, 0, 0);
    }

    <T extends Entity> T spawn(T entity, double x, double y, double z) {
        entity.setPosition(x, y, z);
        world.spawnEntityInWorld(entity);
        return entity;
    }

    void tick(int ticks) {
        while (ticks-- > 0) {
            mc.runTick();
        }
    }

    List<gz_EntityGibs> gibs() {
        List<gz_EntityGibs> gibs = new ArrayList<gz_EntityGibs>();
        for (Object e : world.loadedEntityList) {
            if (e instanceof gz_EntityGibs) {
                gibs.add((gz_EntityGibs) e);
            }
        }
        return gibs;
    }

    /** Each piece as "type ent x y", x and y from the mob's position, sorted. */
    String layout(Entity mob) {
        List<String> layout = new ArrayList<String>();
        for (gz_EntityGibs gib : gibs()) {
            layout.add(String.format("%d %d %.2f %.2f", gib.type, gib.ent, gib.posX - mob.posX, gib.posY - mob.posY));
        }
        Collections.sort(layout);
        return layout.toString();
    }
}
