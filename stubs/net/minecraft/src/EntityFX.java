// Stand-in for Minecraft's EntityFX: a particle with colour, scale, gravity and an age limit.
package net.minecraft.src;

public class EntityFX extends Entity {
    public int particleAge, particleMaxAge, particleTextureIndex;
    public float particleScale = 1.0F, particleGravity, particleRed = 1.0F, particleGreen = 1.0F, particleBlue = 1.0F;

    public EntityFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world);
        setSize(0.2F, 0.2F);
        setPosition(x, y, z);
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    public EntityFX multiplyVelocity(float f) {
        motionX *= f;
        motionY *= f;
        motionZ *= f;
        return this;
    }

    public void setParticleTextureIndex(int index) {
        particleTextureIndex = index;
    }

    /** The renderer is not rebuilt: a particle draws nothing. */
    public void renderParticle(Tessellator tessellator, float partialTicks, float x, float xz, float z, float yz, float xy) {
    }
}
