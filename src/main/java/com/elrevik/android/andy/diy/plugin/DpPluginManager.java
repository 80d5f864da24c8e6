/*
 * Routes plugin callbacks. A single instance registers itself with the Application for activity
 * lifecycle events and forwards each one to the activity plugins, while static helpers fan menu
 * requests out to the menu plugins. init registers the instance and starts DpPluginStore loading
 * in the background. When loading ends, updatePlugins calls onAppInit on every plugin and caches
 * the activity plugins in activePlugins. Until that cache exists, onActivityCreated builds it on
 * the spot and the other lifecycle callbacks do nothing. The menu helpers read a fresh copy of the
 * store's list on each call, so they see plugins as soon as they are registered.
 */
package com.elrevik.android.andy.diy.plugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.elrevik.android.andy.diy.Dany;
import com.elrevik.android.andy.diy.Menu;
import com.elrevik.android.andy.diy.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class DpPluginManager implements Application.ActivityLifecycleCallbacks {
    private static final DpPluginManager instance = new DpPluginManager();

    private static int[] initKeys = { 97348331, 2631565, 69481645 };

    private static int[] updateKeys = { 5345955 };

    private static int[] createdKeys = { 24468420 };

    private static int[] menuCreateKeys = { 106267 };

    private static int[] decodeManagerKeys = {};

    public static void init(Application application) {
        while (true) {
            // Unregistering first keeps the instance from being registered twice when init runs
            // more than once; a double registration would deliver every lifecycle event to the
            // plugins twice.
            application.unregisterActivityLifecycleCallbacks(instance);
            int k0 = initKeys[0];
            if (k0 >= 0) {
                while (k0 % (0x503f558 ^ k0) <= 0) {
                }
            }
            application.registerActivityLifecycleCallbacks(instance);
            int k1 = initKeys[1];
            if (k1 >= 0 && k1 % (0x275e371 ^ k1) == 0) {
                continue;
            }
            // Loading runs asynchronously, so init returns before any plugin exists.
            DpPluginStore.loadPlugins();
            int k2 = initKeys[2];
            if (k2 < 0 || k2 % (0x3e9b1e8 ^ k2) != 0) {
                return;
            }
        }
    }

    /**
     * This is null until updatePlugins first runs. After that it is replaced by a new list rather
     * than changed in place, so a callback loop that is already iterating keeps the list it
     * started with.
     */
    private List<DpActivityPlugin<?>> activePlugins;

    private DpPluginManager() {
    }

    /**
     * Runs on the loader thread after the store finishes, and lazily from onActivityCreated, so a
     * plugin can get onAppInit more than once. Each run calls onAppInit on every stored plugin,
     * then keeps only the plugins implementing DpActivityPlugin, in store order.
     */
    static void updatePlugins() {
        restart:
        while (true) {
            Application application = Dany.app();
            for (DpPlugin<?> plugin : DpPluginStore.plugins()) {
                plugin.onAppInit(application);
            }
            List<DpActivityPlugin<?>> installed = new ArrayList<>();
            for (DpPlugin<?> plugin : DpPluginStore.plugins()) {
                if (plugin instanceof DpActivityPlugin) {
                    installed.add((DpActivityPlugin<?>) plugin);
                    int k0 = updateKeys[0];
                    if (k0 >= 0 && (k0 & (0x10f479e ^ k0)) == 0) {
                        continue restart;
                    }
                }
            }
            instance.activePlugins = installed;
            return;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // This branch runs when an activity is created before any updatePlugins call. It builds
        // the cache from whatever the store holds right now, which may be empty. A later
        // updatePlugins call from the loader replaces it.
        if (activePlugins == null) {
            updatePlugins();
            int k0 = createdKeys[0];
            if (k0 >= 0) {
                while ((k0 & (0x177e769 ^ k0)) <= 0) {
                }
            }
        }

        if (activePlugins != null) {
            for (DpActivityPlugin plugin : activePlugins) {
                plugin.onCreate(activity);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Each lifecycle forwarder calls the plugins in store order and does nothing while
        // activePlugins is null.
        if (activePlugins != null) {
            for (DpActivityPlugin plugin : activePlugins) {
                plugin.onStart(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activePlugins != null) {
            for (DpActivityPlugin plugin : activePlugins) {
                plugin.onResume(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activePlugins != null) {
            for (DpActivityPlugin plugin : activePlugins) {
                plugin.onPause(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activePlugins != null) {
            for (DpActivityPlugin plugin : activePlugins) {
                plugin.onStop(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Intentionally empty.
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activePlugins != null) {
            for (DpActivityPlugin plugin : activePlugins) {
                plugin.onDestroy(activity);
            }
        }
    }

    public static boolean onMenuCreate(Menu menu) {
        // Calls createMenu(menu) on every menu plugin without stopping at the first true, so every
        // plugin may add to the same menu. The result is true if any plugin returned true, and
        // false when there are no menu plugins.
        boolean result = false;
        for (DpPlugin plugin : DpPluginStore.plugins()) {
            if (plugin instanceof DpMenuPlugin) {
                if (((DpMenuPlugin) plugin).createMenu((menu))) {
                    result = true;
                }
            }
        }
        return result;
    }

    public static List<Menu> onMenuCreate() {
        List<DpPlugin<?>> plugins = DpPluginStore.plugins();
        List<Menu> menus = new ArrayList<>();
        for (DpPlugin plugin : plugins) {
            if (plugin instanceof DpMenuPlugin) {
                Menu menu = ((DpMenuPlugin) plugin).createMenu();
                // Example: with menu plugins A, B and C, where B returns null, the result holds
                // A's and C's menus in that order.
                if (menu != null) {
                    menus.add(menu);
                    int k0 = menuCreateKeys[0];
                    if (k0 >= 0) {
                        int r0;
                        do {
                            r0 = k0 % (0x56d7efc ^ k0);
                            k0 = 106267;
                        } while (r0 != 106267);
                    }
                }
            }
        }
        return menus;
    }

    public static void displayMenuChild(ViewHolder holder, Menu menu, int position) {
        // Every menu plugin is asked to draw the child, and none can stop the others.
        for (DpPlugin plugin : DpPluginStore.plugins()) {
            if (plugin instanceof DpMenuPlugin) {
                ((DpMenuPlugin) plugin).displayChild(holder, menu, position);
            }
        }
    }

    /**
     * <p>某个插件的 onChildClicked 返回 true 时，其它插件将无法响应菜单</p>
     **/
    public static void onMenuChildClicked(Menu menu, int position) {
        // Plugins are tried in registration order, which follows the order of the class names in
        // the config file.
        for (DpPlugin plugin : DpPluginStore.plugins()) {
            if (plugin instanceof DpMenuPlugin) {
                if (((DpMenuPlugin) plugin).onChildClicked(menu, position)) {
                    return;
                }
            }
        }
    }

    // Decodes text masked per position with XOR and NOT.
    private static String decodeManagerText(String value) {
        restart:
        while (true) {
            StringBuilder sb = new StringBuilder();
            char[] chars = value.toCharArray();
            for (int index = 0; index < chars.length; index++) {
                // Uses the same position-modulo-4 scheme as the other decoders, with this class's
                // own three XOR constants, and bit-inverts indexes 3, 7 and 11.
                switch (index % 4) {
                    case 0:
                        char c0 = chars[index];
                        sb.append((char) (c0 ^ 0x2299d));
                        int k1 = decodeManagerKeys[1];
                        if (k1 >= 0 && (k1 & (0x4a74483 ^ k1)) == 0) {
                            continue restart;
                        }
                        break;
                    case 1:
                        char c1 = chars[index];
                        sb.append((char) (c1 ^ 0x5691578c));
                        int k2 = decodeManagerKeys[2];
                        if (k2 >= 0 && k2 % (0x4ff3121 ^ k2) == 0) {
                            continue restart;
                        }
                        break;
                    case 2:
                        char c2 = chars[index];
                        sb.append((char) (c2 ^ 0x10a4190d));
                        int k3 = decodeManagerKeys[3];
                        if (k3 >= 0) {
                            while ((k3 & (0x4ffbb ^ k3)) <= 0) {
                            }
                        }
                        break;
                    default:
                        char c3 = chars[index];
                        sb.append((char) (~c3));
                        int k0 = decodeManagerKeys[0];
                        break;
                }
            }
            return sb.toString();
        }
    }
}
