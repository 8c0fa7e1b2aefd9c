// Stand-in for Minecraft's EntityTNTPrimed: explodes with strength 4 when its fuse runs out.
package net.minecraft.src;

public class EntityTNTPrimed extends Entity {
    public int fuse = 80;

    public EntityTNTPrimed(World world) {
        super(world);
    }

    public void onUpdate() {
        if (fuse-- <= 0) {
            setDead();
            worldObj.createExplosion(this, posX, posY, posZ, 4.0F);
        }
    }
}
