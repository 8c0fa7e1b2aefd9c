// Stand-in for Minecraft's EntityPigZombie.
package net.minecraft.src;

public class EntityPigZombie extends EntityZombie {
    public EntityPigZombie(World world) {
        super(world);
    }
}
