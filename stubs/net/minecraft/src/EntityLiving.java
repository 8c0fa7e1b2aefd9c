// Stand-in for Minecraft's EntityLiving: health, the player's credit for a kill, gravity and drag.
package net.minecraft.src;

public class EntityLiving extends Entity {
    public int health = 20;
    public int recentlyHit;
    public EntityPlayer attackingPlayer;
    public int experienceValue;
    public int entityAgeLimit;
    public String texture;
    public float renderYawOffset, rotationYawHead, prevRotationYawHead;

    public EntityLiving(World world) {
        super(world);
    }

    public String getTexture() {
        return texture;
    }

    public boolean isPlayer() {
        return false;
    }

    public boolean isChild() {
        return false;
    }

    public int getExperiencePoints(EntityPlayer player) {
        return experienceValue;
    }

    /**
     * Always applies the damage and returns true in this stub, unlike the game, which refuses hits
     * on a dead mob or during hurt resistance.
     */
    public boolean attackEntityFrom(DamageSource source, int amount) {
        health -= amount;
        if (source.getEntity() instanceof EntityPlayer) {
            recentlyHit = 100;
            attackingPlayer = (EntityPlayer) source.getEntity();
        }
        return true;
    }

    public boolean canBePushed() {
        return !isDead;
    }

    public void onUpdate() {
        super.onUpdate();
        onLivingUpdate();
    }

    public void onLivingUpdate() {
        moveEntity(motionX, motionY, motionZ);
        double drag = onGround ? 0.5D : 0.91D;
        motionX *= drag;
        motionY = (motionY - 0.08D) * 0.98D;
        motionZ *= drag;
    }
}
