// Stand-in for Minecraft's EntityCreeper: once ignited it explodes 30 ticks later.
package net.minecraft.src;

public class EntityCreeper extends EntityMob {
    private int timeSinceIgnited;
    private int creeperState = -1;
    public boolean powered;

    public EntityCreeper(World world) {
        super(world);
    }

    public boolean getPowered() {
        return powered;
    }

    /** 1 lights the fuse, -1 puts it out. */
    public void setCreeperState(int state) {
        creeperState = state;
    }

    public void onUpdate() {
        super.onUpdate();
        if (creeperState > 0 && ++timeSinceIgnited >= 30) {
            setDead();
            worldObj.createExplosion(this, posX, posY, posZ, powered ? 6.0F : 3.0F);
        }
    }
}
