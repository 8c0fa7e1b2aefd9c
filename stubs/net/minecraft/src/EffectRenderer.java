// Stand-in for Minecraft's EffectRenderer: keeps, updates and draws the live particles.
package net.minecraft.src;

import java.util.ArrayList;
import java.util.List;

public class EffectRenderer {
    public List particles = new ArrayList();

    /**
     * No cap in this stub, unlike the game, which drops a layer's oldest particle once it holds
     * 4000.
     */
    public void addEffect(EntityFX fx) {
        particles.add(fx);
    }

    public void updateEffects() {
        for (int i = particles.size() - 1; i >= 0; i--) {
            EntityFX fx = (EntityFX) particles.get(i);
            fx.onUpdate();
            if (fx.isDead) {
                particles.remove(i);
            }
        }
    }

    public void renderParticles(float partialTicks) {
        for (Object fx : particles) {
            ((EntityFX) fx).renderParticle(Tessellator.instance, partialTicks, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }
}
