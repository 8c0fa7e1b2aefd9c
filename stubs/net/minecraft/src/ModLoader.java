// Stand-in for ModLoader: loads mods, runs their in-game hooks once a tick, and reads or writes
// private fields by reflection.
package net.minecraft.src;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class ModLoader {
    private static final List<BaseMod> mods = new ArrayList<BaseMod>();
    private static final List<BaseMod> inGameHooks = new ArrayList<BaseMod>();
    private static Minecraft instance;

    /** Loads each mod (load), then tells them all (modsLoaded), then collects their renderers. */
    public static void init(Minecraft minecraft, String... modClasses) throws Exception {
        instance = minecraft;
        mods.clear();
        inGameHooks.clear();
        for (String name : modClasses) {
            BaseMod mod = (BaseMod) Class.forName(name).newInstance();
            mods.add(mod);
            mod.load();
        }
        for (BaseMod mod : mods) {
            mod.modsLoaded();
        }
        for (BaseMod mod : mods) {
            mod.addRenderer(minecraft.renderers);
        }
    }

    public static void onTick(float partialTicks, Minecraft minecraft) {
        for (BaseMod mod : inGameHooks) {
            mod.onTickInGame(partialTicks, minecraft);
        }
    }

    /**
     * useClock is ignored here, so an enabled hook runs on every onTick call; real ModLoader runs
     * a hook set with useClock true only when the world clock advances.
     */
    public static void setInGameHook(BaseMod mod, boolean enable, boolean useClock) {
        inGameHooks.remove(mod);
        if (enable) {
            inGameHooks.add(mod);
        }
    }

    public static Minecraft getMinecraftInstance() {
        return instance;
    }

    public static Object getPrivateValue(Class type, Object target, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    public static void setPrivateValue(Class type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
