// Stand-in for Minecraft's DamageSource: who or what did the damage.
package net.minecraft.src;

public class DamageSource {
    private final Entity entity;

    public DamageSource(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
