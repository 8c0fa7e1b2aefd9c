// Stand-in for Minecraft's EntityMob: a hostile mob, worth 5 experience.
package net.minecraft.src;

public class EntityMob extends EntityLiving {
    public EntityMob(World world) {
        super(world);
        experienceValue = 5;
    }
}
