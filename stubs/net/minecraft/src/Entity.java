// Stand-in for Minecraft's Entity: position, motion and collision with the flat ground at y = 0.
package net.minecraft.src;

import java.util.Random;

public class Entity {
    private static int nextEntityID;
    public int entityId = nextEntityID++;
    public World worldObj;
    public Random rand = new Random();
    public double posX, posY, posZ, prevPosX, prevPosY, prevPosZ;
    public double motionX, motionY, motionZ;
    public float rotationYaw, rotationPitch, prevRotationYaw;
    public float width = 0.6F, height = 1.8F, yOffset;
    public AxisAlignedBB boundingBox;
    public boolean onGround, isCollided, isDead, ignoreFrustumCheck;
    public double renderDistanceWeight = 1.0D;

    public Entity(World world) {
        worldObj = world;
        setPosition(0.0D, 0.0D, 0.0D);
    }

    protected void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
        boundingBox = new AxisAlignedBB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
        rotationYaw = yaw;
        rotationPitch = pitch;
        setPosition(x, y, z);
    }

    public void onUpdate() {
    }

    /** Moves by the given amounts; the ground stops a fall and sets onGround and isCollided. */
    public void moveEntity(double x, double y, double z) {
        double wanted = y;
        if (posY + y < 0.0D) {
            y = -posY;
            motionY = 0.0D;
        }
        onGround = isCollided = y != wanted;
        setPosition(posX + x, posY + y, posZ + z);
    }

    public void setDead() {
        isDead = true;
    }

    public float getDistanceToEntity(Entity entity) {
        double dx = posX - entity.posX, dy = posY - entity.posY, dz = posZ - entity.posZ;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public boolean attackEntityFrom(DamageSource source, int amount) {
        return false;
    }

    public boolean canBePushed() {
        return false;
    }

    /** Pushes the two entities apart along the ground. */
    public void applyEntityCollision(Entity entity) {
        double dx = entity.posX - posX, dz = entity.posZ - posZ, d = Math.sqrt(dx * dx + dz * dz);
        if (d >= 0.01D) {
            dx *= 0.05D / d;
            dz *= 0.05D / d;
            motionX -= dx;
            motionZ -= dz;
            entity.motionX += dx;
            entity.motionZ += dz;
        }
    }

    /** Riding is not part of this stand-in. */
    public void mountEntity(Entity entity) {
    }

    public float getBrightness(float partialTicks) {
        return (15 - worldObj.skylightSubtracted) / 15.0F;
    }

    /** Sky light in the upper field, 16 a level, as the game packs it; no block light. */
    public int getBrightnessForRender(float partialTicks) {
        return (15 - worldObj.skylightSubtracted) << 20;
    }
}
