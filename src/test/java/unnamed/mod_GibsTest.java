package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.src.EntityPlayer;
import net.minecraft.src.EntityZombie;
import net.minecraft.src.ModLoader;
import net.minecraft.src.WorldClient;
import org.junit.Before;
import org.junit.Test;

public class mod_GibsTest {
    Minecraft mc = new Minecraft();

    @Before
    public void start() throws Exception {
        ModLoader.init(mc, "unnamed.mod_Gibs");
        mc.theWorld = new WorldClient();
        mc.thePlayer = new EntityPlayer(mc.theWorld);
        mc.theWorld.spawnEntityInWorld(mc.thePlayer);
    }

    @Test
    public void deadZombieTurnsIntoGibs() {
        EntityZombie zombie = new EntityZombie(mc.theWorld);
        zombie.setPosition(3, 0, 3);
        zombie.health = 0;
        mc.theWorld.spawnEntityInWorld(zombie);
        mc.runTick();
        assertTrue(zombie.isDead);
        int gibs = 0;
        for (Object e : mc.theWorld.loadedEntityList) {
            if (e instanceof gz_EntityGibs) {
                gibs++;
                assertEquals(3, ((gz_EntityGibs) e).posX, 0.5);
            }
        }
        assertEquals(6, gibs);
    }
}
