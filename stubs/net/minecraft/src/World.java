// Stand-in for Minecraft's World: a flat solid ground at y = 0 in open daylight, no terrain.
package net.minecraft.src;

import java.util.ArrayList;
import java.util.List;

public class World {
    public List loadedEntityList = new ArrayList();
    public boolean isRemote;
    public int skylightSubtracted;
    private long worldTime;

    public long getWorldTime() {
        return worldTime;
    }

    public boolean spawnEntityInWorld(Entity entity) {
        return loadedEntityList.add(entity);
    }

    /** One game tick: the clock moves on, each entity updates, then the dead ones leave. */
    public void updateEntities() {
        worldTime++;
        for (int i = 0; i < loadedEntityList.size(); i++) {
            Entity entity = (Entity) loadedEntityList.get(i);
            if (!entity.isDead) {
                entity.onUpdate();
            }
        }
        for (int i = loadedEntityList.size() - 1; i >= 0; i--) {
            if (((Entity) loadedEntityList.get(i)).isDead) {
                loadedEntityList.remove(i);
            }
        }
    }

    public Entity getEntityByID(int id) {
        for (Object o : loadedEntityList) {
            if (((Entity) o).entityId == id) {
                return (Entity) o;
            }
        }
        return null;
    }

    public List getEntitiesWithinAABBExcludingEntity(Entity excluded, AxisAlignedBB box) {
        List found = new ArrayList();
        for (Object o : loadedEntityList) {
            Entity entity = (Entity) o;
            if (entity != excluded && entity.boundingBox.intersectsWith(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    /** Hurts the living entities within twice the strength, the more the nearer they are. */
    public void createExplosion(Entity source, double x, double y, double z, float strength) {
        for (Object o : loadedEntityList) {
            Entity entity = (Entity) o;
            double dx = entity.posX - x, dy = entity.posY - y, dz = entity.posZ - z;
            double near = 1.0D - Math.sqrt(dx * dx + dy * dy + dz * dz) / (strength * 2.0F);
            if (entity != source && entity instanceof EntityLiving && near > 0.0D) {
                entity.attackEntityFrom(new DamageSource(source), (int) (near * strength * 8.0F) + 1);
            }
        }
    }
}
