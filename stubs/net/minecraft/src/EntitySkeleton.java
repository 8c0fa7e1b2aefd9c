// Stand-in for Minecraft's EntitySkeleton.
package net.minecraft.src;

public class EntitySkeleton extends EntityMob {
    public EntitySkeleton(World world) {
        super(world);
    }
}
