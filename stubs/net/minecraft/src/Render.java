// Stand-in for Minecraft's Render: draws one kind of entity.
package net.minecraft.src;

public abstract class Render {
    public abstract void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks);
}
