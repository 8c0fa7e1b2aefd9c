// Stand-in for Minecraft's EntityXPOrb: an orb holding part of a mob's experience.
package net.minecraft.src;

public class EntityXPOrb extends Entity {
    private static final int[] SPLITS = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3};
    public int xpValue;

    public EntityXPOrb(World world, double x, double y, double z, int value) {
        super(world);
        setPosition(x, y, z);
        xpValue = value;
    }

    /** The largest orb size that the value fills. */
    public static int getXPSplit(int value) {
        for (int split : SPLITS) {
            if (value >= split) {
                return split;
            }
        }
        return 1;
    }
}
