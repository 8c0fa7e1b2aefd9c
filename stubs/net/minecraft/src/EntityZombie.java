// Stand-in for Minecraft's EntityZombie.
package net.minecraft.src;

public class EntityZombie extends EntityMob {
    public EntityZombie(World world) {
        super(world);
    }
}
