/*
 * A short-lived red particle thrown with randomised speed and lifetime, scaled by
 * mod_Gibs.bloodSize. onUpdate ages it, applies gravity and drag until it collides, and kills it
 * after particleMaxAge ticks, while both brightness methods brighten it as it nears that age.
 */
package unnamed;

import net.minecraft.src.EntityFX;
import net.minecraft.src.Tessellator;
import net.minecraft.src.World;

public class gz_EntityBloodFX extends EntityFX
{

    public gz_EntityBloodFX(World world, double d, double d1, double d2, double d3, 
            double d4, double d5)
    {
        // Red at 1.2 with green and blue at 0 tints the particle red; gravity 1.2 makes onUpdate
        // pull 0.048 off motionY each tick.
        super(world, d, d1, d2, d3, d4, d5);
        particleGravity = 1.2F;
        particleRed = 1.2F;
        particleBlue = 0.0F;
        particleGreen = 0.0F;
        particleScale *= mod_Gibs.bloodSize;
        multiplyVelocity(1.2F);
        motionY += rand.nextFloat() * 0.15F;
        // The divisor lies in [0.1, 1), so each horizontal axis is scaled by 0.4 to 4: with a
        // random 0 it is 4, and near 1 it is about 0.4.
        motionZ *= 0.4F / (rand.nextFloat() * 0.9F + 0.1F);
        motionX *= 0.4F / (rand.nextFloat() * 0.9F + 0.1F);
        // Lifetime is bloodLife plus 20 to 200 ticks, using the same random divisor.
        particleMaxAge = (int)(mod_Gibs.bloodLife + 
                20.0F / (rand.nextFloat() * 0.9F + 0.1F));
        // Picks one of four consecutive texture indices starting at 19.
        setParticleTextureIndex(19 + rand.nextInt(4));
        renderDistanceWeight = 10D;

    }

    public void renderParticle(Tessellator tessellator, float f, float f1, float f2, 
            float f3, float f4, float f5)
    {
        super.renderParticle(tessellator, f, f1, f2, f3, f4, f5);
    }

	public int getBrightnessForRender(float f)
    {
        // The fourth power of the age fraction raises the value in bits 16 to 23, capped at 240.
        // At half age that adds 0.0625 × 240 = 15; at full age it adds 240.
        int i = super.getBrightnessForRender(f);
        float ageFraction = (float)particleAge / (float)particleMaxAge;
        ageFraction *= ageFraction;
        ageFraction *= ageFraction;
        int j = i & 0xff;
        int k = i >> 16 & 0xff;
        k += (int)(ageFraction * 15F * 16F);
        if(k > 240)
        {
            k = 240;
        }
        return j | k << 16;
    }
	
    public float getBrightness(float f)
    {
        float f1 = super.getBrightness(f);
        float ageFraction = (float)particleAge / (float)particleMaxAge;
        ageFraction *= ageFraction;
        ageFraction *= ageFraction;
        // Blends the base brightness toward 1 by the fourth power of the age fraction, so the
        // change shows mostly late in life.
        return f1 * (1.0F - ageFraction) + ageFraction;
    }
    
    public void onUpdate()
    {
        // The age check comes before movement, so the particle still moves on the tick it is
        // marked dead.
        if(particleAge++ >= particleMaxAge)
        {
            setDead();
        }
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        // blood stops moving once it has hit something
        if(!isCollided)
        {
            motionY -= 0.04D * particleGravity;
            moveEntity(motionX, motionY, motionZ);
            motionX *= 0.98F;
            motionY *= 0.98F;
            motionZ *= 0.98F;
            if(onGround)
            {
                // On the ground, horizontal speed is cut further and the particle is lifted 0.1.
                motionX *= 0.7F;
                motionZ *= 0.7F;
                posY += 0.1D;
            }
		}
    }
	
    public int getFXLayer()
    {
        return 0;
    }
}
