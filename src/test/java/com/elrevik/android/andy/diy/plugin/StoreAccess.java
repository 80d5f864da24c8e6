package com.elrevik.android.andy.diy.plugin;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Registers plugins through DpPluginStore's own register and then DpPluginManager.updatePlugins, as
 * DpPluginStore.run does for each plugin its config lists (the config's asset name is hidden, so the
 * run itself registers none). What was registered before is dropped first.
 */
public final class StoreAccess {

    public static void register(DpPlugin<?>... plugins) throws Exception {
        awaitLoads();
        DpPluginStore store = store();
        ((Map<?, ?>) field("pluginsByName").get(store)).clear();
        ((List<?>) field("pluginList").get(store)).clear();
        Method register = DpPluginStore.class.getDeclaredMethod("register", DpPlugin.class);
        register.setAccessible(true);
        for (DpPlugin<?> plugin : plugins) {
            try {
                register.invoke(store, plugin);
            } catch (InvocationTargetException e) {
                e.getCause().printStackTrace(); // run() prints a plugin it can't register and goes on
            }
        }
        awaitLoads();
        DpPluginManager.updatePlugins();
    }

    public static DpPluginStore store() throws Exception {
        return (DpPluginStore) field("instance").get(null);
    }

    /**
     * Waits until no thread is in DpPluginStore.run (the load each application start begins). A load
     * that found the store empty still calls updatePlugins, so plugins may get onAppInit twice.
     */
    static void awaitLoads() throws InterruptedException {
        for (int i = 0; i < 500 && loading(); i++) Thread.sleep(10);
    }

    private static boolean loading() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().equals(DpPluginStore.class.getName()) && frame.getMethodName().equals("run")) return true;
            }
        }
        return false;
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = DpPluginStore.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
