/*
 * Body-part entities thrown from a dying mob. The detailed constructor places each part on the
 * source body by part type and mob kind. It can replace its upward speed with an explosion throw,
 * then registers the part in mod_Gibs.gibs; setDead removes it. onUpdate spins the part while
 * airborne and lays it flat on landing. It dies after gibGroundTime + 20 straight ground ticks or
 * gibGroundTime + 100 airborne ticks. groundTime is public because the renderer reads it to fade
 * the part.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import net.minecraft.src.DamageSource;
import net.minecraft.src.Entity;
import net.minecraft.src.EntityCreeper;
import net.minecraft.src.EntityLiving;
import net.minecraft.src.EntityMob;
import net.minecraft.src.EntitySkeleton;
import net.minecraft.src.EntityTNTPrimed;
import net.minecraft.src.EntityZombie;
import net.minecraft.src.World;

public class gz_EntityGibs extends EntityLiving
{

    /**
     * Used on its own, this picks a random part type 0 to 4. The detailed constructors call it
     * first, then overwrite the type.
     */
    public gz_EntityGibs(World par1World)
    {
        super(par1World);
        texture = "/mob/zombie.png";
        yOffset = 0.0F;
        firstUpdate = true;
        pitchSpin = 15F;
        yawSpin = 15F;
        type = rand.nextInt(5);
        entityAgeLimit = 50;
        groundTime = 0;
        liveTime = 0;
        setSize(0.125F, 0.3F);
        ignoreFrustumCheck = true;
        renderDistanceWeight = 10D;
    }
    
    public gz_EntityGibs(World world, int gibType, boolean side, EntityMob src, Entity explo)
    {
    	// Delegates with back = false.
    	this(world, gibType, side, false, src, explo);
    }
    
    public gz_EntityGibs(World world, int gibType, boolean side, boolean back, EntityMob src, Entity explo)
    {
        this(world);
        type = gibType;
        posX = src.posX;
        posY = src.posY + 0.125D;
        posZ = src.posZ;
        motionX = src.motionX + (rand.nextDouble() - rand.nextDouble()) * 0.15D;
        motionY = src.motionY;
        motionZ = src.motionZ + (rand.nextDouble() - rand.nextDouble()) * 0.15D;
        rotationYaw = src.renderYawOffset;
        rotationYawHead = src.renderYawOffset;
        texture = src.getTexture();
        // ent is 1 for a zombie, 2 for a skeleton and 3 for any other mob; it picks the offset
        // table below.
        ent = src instanceof EntityZombie ? 1 : src instanceof EntitySkeleton ? 2 : 3;
        if(ent == 1 || ent == 2)
        {
            if(type == 1)
            {
                if(side)
                {
                    // Dividing by 57.29577951308232 turns degrees into radians. side moves the
                    // part 0.125 one way or the other along the (cos yaw, sin yaw) axis.
                    posX -= 0.125D * Math.cos(rotationYaw / 57.29577951308232D);
                    posZ -= 0.125D * Math.sin(rotationYaw / 57.29577951308232D);
                }
                else
                {
                    posX += 0.125D * Math.cos(rotationYaw / 57.29577951308232D);
                    posZ += 0.125D * Math.sin(rotationYaw / 57.29577951308232D);
                }
                motionY += rand.nextDouble() * 0.015D;
            }
            else
            if(type == 2)
            {
            	// Type 2 sits farther out on zombies (0.375) than on skeletons (0.3125), 0.75 up.
            	double s = ent == 1 ? 0.375D : 0.3125D; 
                if(side)
                {
                    posX -= s * Math.cos(rotationYaw / 57.29577951308232D);
                    posZ -= s * Math.sin(rotationYaw / 57.29577951308232D);
                    posY += 0.75D;
                }
                else
                {
                    posX += s * Math.cos(rotationYaw / 57.29577951308232D);
                    posZ += s * Math.sin(rotationYaw / 57.29577951308232D);
                    posY += 0.75D;
                }
                motionY += rand.nextDouble() * 0.055D;
            }
            else
            if(type == 3)
            {
                // Type 3 is placed highest and copies the source's pitch and yaw.
                posY += 1.125D;
                rotationPitch = src.rotationPitch;
                rotationYaw = src.rotationYaw;
                motionY += rand.nextDouble() * 0.155D;
            }
            else
            if(type == 4)
            {
                posY += 0.625D;
                motionY += rand.nextDouble() * 0.10500000000000001D;
            }
        }
        // For other mobs, part heights are lower, and type 1 also shifts 0.25 forward or back
        // along (sin yaw, cos yaw). Types 0 and 2 get only the base 0.125 rise.
        if(ent == 3)
        {
            if(type == 1)
            {
                if(side)
                {
                    posX -= 0.125D * Math.cos(rotationYaw / 57.29577951308232D);
                    posZ -= 0.125D * Math.sin(rotationYaw / 57.29577951308232D);
                }
                else
                {
                    posX += 0.125D * Math.cos(rotationYaw / 57.29577951308232D);
                    posZ += 0.125D * Math.sin(rotationYaw / 57.29577951308232D);
                }
                if(back)
                {
                    posX -= 0.25D * Math.sin(rotationYaw / 57.29577951308232D);
                    posZ -= 0.25D * Math.cos(rotationYaw / 57.29577951308232D);
                }
                else
                {
                    posX += 0.25D * Math.sin(rotationYaw / 57.29577951308232D);
                    posZ += 0.25D * Math.cos(rotationYaw / 57.29577951308232D);
                }
                motionY += rand.nextDouble() * 0.015D;
            } else
            if(type == 3)
            {
                posY += 0.9125D;
                rotationPitch = src.rotationPitch;
                rotationYaw = src.rotationYaw;
                motionY += rand.nextDouble() * 0.155D;
            } else
            if(type == 4)
            {
                posY += 0.4375D;
                motionY += rand.nextDouble() * 0.10500000000000001D;
            }
        }
        setLocationAndAngles(posX, posY, posZ, rotationYaw, rotationPitch);
        if(explo != null)
        {
        	double mag = 1D;
        	double rise = 1D;
            double distance = explo.getDistanceToEntity(src);
            // Clamping to 0.1 keeps the divisors below finite; TNT at that range gives mag 40.
            if(distance < 0.1D)
            {
                distance = 0.1D;
            }
            // scale the throw by the explosion strength of the source
            if(explo instanceof EntityTNTPrimed)
            {
                // At distance 2 TNT gives mag 2, a creeper 1.5 and a powered creeper 3. Any other
                // explo leaves mag at 1.
                mag *= 4D / distance;
            }
            else if(explo instanceof EntityCreeper)
            {
            	if(((EntityCreeper)explo).getPowered())
            		mag *= 6D / distance;
            	else
            		mag *= 3D / distance;
            }
            // Upward speed is replaced, not scaled: a part 1 block above the explosion gets 1 ×
            // 0.7 + 0.22 = 0.92.
            rise = posY - explo.posY;
            motionX *= mag;
            motionY = rise * 0.7D + 0.22D;
            motionZ *= mag;
        }
        // The part is registered only here, so a part built with the one-argument constructor
        // alone is never in mod_Gibs.gibs.
        mod_Gibs.gibs.add(this);
        type = gibType;
        rotationYawHead = rotationYaw;
    }
    
    public int getDropItemId()
    {
        return 0;
    }

    public void updateAITasks()
    {        
    }

    public boolean canBeCollidedWith()
    {
        return !isDead;
    }
    
    public boolean canBePushed()
    {
    	return !isDead;
    }

    public void onEntityUpdate()
    {
    }

    /**
     * Runs its own per-tick logic, then calls the superclass living update directly.
     * onEntityUpdate is empty.
     */
    public void onUpdate()
    {
        rotationYawHead = rotationYaw;
        prevRotationYawHead = prevRotationYaw;
        if(firstUpdate)
        {
            firstUpdate = false;
            // The spin speed is 5 to 50 degrees with a random sign, scaled by rise and by
            // horizontal speed plus 0.3. For example, 20 with motionY 0.2 gives pitchSpin 10.
            float pitchSpeed = rand.nextInt(45) + 5.0F + rand.nextFloat();
            float yawSpeed = rand.nextInt(45) + 5.0F + rand.nextFloat();
            if(rand.nextInt(2) == 0)
            {
                pitchSpeed *= -1.0F;
            }
            if(rand.nextInt(2) == 0)
            {
                yawSpeed *= -1.0F;
            }
            pitchSpin = pitchSpeed * (float)(motionY + 0.3D);
            yawSpin = yawSpeed * (float)(Math.sqrt(motionX * motionX + motionZ * motionZ) + 0.3D);
        }
        if(onGround)
        {
            // settle flat on the ground, then disappear after a while
            rotationPitch += (-90.0F - rotationPitch % 360.0F) / 2.0F;
            groundTime++;
            if(groundTime > mod_Gibs.gibGroundTime + 20)
            {
                setDead();
            }
        }
        else
        {
            rotationYaw += yawSpin;
            rotationPitch += pitchSpin;
            pitchSpin *= 0.98F;
            yawSpin *= 0.98F;
            // Resetting this means only consecutive ground ticks count toward removal and fading.
            groundTime = 0;
            liveTime++;
        }
        // Pushes every pushable entity within 0.2 horizontally of the part.
        List list = worldObj.getEntitiesWithinAABBExcludingEntity(this, boundingBox.expand(0.2F, 0.0D, 0.2F));
        if(list != null && !list.isEmpty())
        {
            Iterator iterator = list.iterator();
            while(iterator.hasNext())
            {
                Entity entity = (Entity)iterator.next();
                if(entity.canBePushed())
                {
                    entity.applyEntityCollision(this);
                }
            }
        }
        // liveTime counts only airborne ticks and is never reset, which limits how long a part can
        // keep flying.
        if(liveTime > mod_Gibs.gibGroundTime + 100)
        {
            setDead();
        }
        // Dismounts the part every tick so it never stays riding anything.
        mountEntity(null);
        super.onLivingUpdate();
    }

    public boolean attackEntityFrom(DamageSource par1DamageSource, int par2)
    {
    	// The part ignores all damage.
    	return false;
    }

    public void setDead()
    {    	
        // Removes the part from the shared list before the normal death.
        mod_Gibs.gibs.remove(this);
        super.setDead();
    }
    
    protected void fall(float f)
    {
    }

    /**
     * Set by the constructor so the first onUpdate rolls the spin once from the starting motion.
     */
    public boolean firstUpdate;
    public float pitchSpin;
    public float yawSpin;
    /**
     * Source kind: 1 zombie, 2 skeleton, 3 other.
     */
    public int ent;
    public int type;
    /**
     * Consecutive ground ticks, read by gz_RenderGibs for fading.
     */
    public int groundTime;
    public int liveTime;
}
