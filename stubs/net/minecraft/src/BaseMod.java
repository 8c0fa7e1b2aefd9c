// Stand-in for ModLoader's BaseMod: the hooks a mod overrides.
package net.minecraft.src;

import java.util.Map;

import net.minecraft.client.Minecraft;

public abstract class BaseMod {
    public abstract String getVersion();

    public abstract void load();

    public void modsLoaded() {
    }

    public void addRenderer(Map map) {
    }

    public boolean onTickInGame(float partialTicks, Minecraft minecraft) {
        return false;
    }
}
