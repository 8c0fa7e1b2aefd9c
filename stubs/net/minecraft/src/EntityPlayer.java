// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.src;

/**
 * Reports itself as a player but, unlike Minecraft's, has no inventory.
 */
public class EntityPlayer extends EntityLiving {
    public EntityPlayer(World world) {
        super(world);
    }

    public boolean isPlayer() {
        return true;
    }
}
