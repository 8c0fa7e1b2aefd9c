// Stand-in for Minecraft's WorldClient: the client's copy of the world.
package net.minecraft.src;

public class WorldClient extends World {
    public WorldClient() {
        isRemote = true;
    }

    /** Takes the entity with that id out of the world at the end of this tick. */
    public Entity removeEntityFromWorld(int id) {
        Entity entity = getEntityByID(id);
        if (entity != null) {
            entity.setDead();
        }
        return entity;
    }
}
