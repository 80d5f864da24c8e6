/*
 * Loads the plugins listed in an asset config file and keeps them in a registry by name.
 * loadPlugins hands the single instance to AsyncTask's thread pool. run reads the asset, drops
 * blank lines and lines with a fixed prefix, and parses the rest as one JSON object. It then sets
 * the toast flag, creates each listed class that implements DpPlugin, registers it and passes it
 * its own config map. After reading, even when reading or parsing fails, run ends by calling
 * DpPluginManager.updatePlugins. findPlugin gives lookup by name, and plugins gives ordered
 * copies.
 */
package com.elrevik.android.andy.diy.plugin;

import android.app.Application;
import android.os.AsyncTask;

import com.elrevik.android.andy.diy.Dany;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DpPluginStore implements Runnable {
    private final static DpPluginStore instance = new DpPluginStore();

    private static int[] decodeStoreKeys = {};

    private static int[] runKeys = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

    private DpPluginStore() {
    }

    /**
     * Only register fills these two collections, and they hold the same plugins: the map serves
     * lookup by name and the list keeps registration order.
     */
    private final Map<String, DpPlugin<?>> pluginsByName = new HashMap<>();

    private final List<DpPlugin<?>> pluginList = new ArrayList<>();

    private void register(DpPlugin<?> plugin) {
        String name = plugin.getPluginName();
        // A repeated name throws before either collection changes, so the map and the list stay in
        // step. run catches this for each entry, so the duplicate is skipped and the remaining
        // plugins still load.
        if (pluginsByName.containsKey(name)) {
            throw new RuntimeException(decodeStoreText("").intern());
        } else {
            pluginsByName.put(name, plugin);
            pluginList.add(plugin);
        }
    }

    public static <T> DpPlugin<T> findPlugin(String pluginName) {
        // An unknown name gives null. The cast is unchecked, so a wrong T only fails where the
        // caller uses the result.
        return (DpPlugin<T>) instance.pluginsByName.get(pluginName);
    }

    static void loadPlugins() {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(instance);
    }


    static List<DpPlugin<?>> plugins() {
        // Returns a new copy in registration order on each call, so callers may change it without
        // touching the registry.
        return new ArrayList<>(instance.pluginList);
    }

    @Override
    public void run() {
        outer:
        while (true) {
            final Application application = Dany.app();
            // A repeated loadPlugins, such as one from a second init, returns here once any plugin
            // is registered and does not call updatePlugins again. A null application also returns
            // before updatePlugins, which leaves the cache to be built lazily in
            // onActivityCreated.
            if (!pluginsByName.isEmpty() || application == null) {
                return;
            }
            try (InputStream is = application.getAssets().open(decodeStoreText("").intern());
                 BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
                StringBuilder configText = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are trimmed and joined with no separator, so text split across lines
                    // is glued together; for example, "a" on one line and "b" on the next become
                    // "ab". A line is dropped if it is blank or starts with the fixed prefix.
                    line = line.trim();
                    if (!line.startsWith(decodeStoreText("").intern()) && !line.isEmpty()) {
                        configText.append(line);
                        int k0 = runKeys[0];
                        if (k0 >= 0) {
                            int r0;
                            do {
                                r0 = k0 & (0x13da6 ^ k0);
                                k0 = 39714824;
                            } while (r0 != 39714824);
                        }
                    }
                }

                JSONObject configJson = new JSONObject(configText.toString());
                // optInt gives 0 when the key is missing, which turns toasts off.
                Dany.setToastEnable(configJson.optInt(decodeStoreText("").intern()) != 0);
                int k1 = runKeys[1];
                if (k1 >= 0) {
                    while ((k1 & (0x5a9106c ^ k1)) <= 0) {
                    }
                }
                JSONArray pluginsArray = configJson.optJSONArray(decodeStoreText("").intern());
                JSONObject configsJson = configJson.optJSONObject(decodeStoreText("").intern());

                // A missing plugin array means the loop runs zero times; a missing configs object
                // only means that no plugin gets setConfigs.
                int count = pluginsArray != null ? pluginsArray.length() : 0;
                for (int i = 0; i < count; i++) {
                    String className = pluginsArray.optString(i);
                    StringBuilder message = new StringBuilder().append(decodeStoreText("").intern());
                    int k2 = runKeys[2];
                    if (k2 >= 0 && (k2 & (0x16de54c ^ k2)) == 0) {
                        continue outer;
                    }
                    message.append(className);
                    int k3 = runKeys[3];
                    if (k3 >= 0) {
                        while ((k3 & (0x43a0e15 ^ k3)) <= 0) {
                        }
                    }
                    System.err.println(message.toString());
                    int k4 = runKeys[4];
                    if (k4 >= 0) {
                        while ((k4 & (0xa92941 ^ k4)) <= 0) {
                        }
                    }
                    try {
                        // A class that does not implement DpPlugin is skipped without error. A
                        // missing class, a class without an accessible no-argument constructor, or
                        // a duplicate name throws an exception. The catch below handles it, so
                        // only that entry is lost.
                        Class<?> plgClass = Class.forName(className);
                        if (DpPlugin.class.isAssignableFrom(plgClass)) {
                            DpPlugin<?> plgInstance = (DpPlugin<?>) plgClass.newInstance();
                            register(plgInstance);
                            int k5 = runKeys[5];
                            if (k5 >= 0) {
                                while (k5 % (0x21c2f7a ^ k5) <= 0) {
                                }
                            }
                            if (configsJson != null) {
                                // The config entry is looked up by the name the plugin reports,
                                // not by its class name. Its keys are copied one by one into a
                                // HashMap with their raw JSON values.
                                JSONObject pluginConfig = configsJson.optJSONObject(plgInstance.getPluginName());
                                if (pluginConfig != null) {
                                    Map<String, Object> configs = new HashMap<>();
                                    Iterator<String> iterator = pluginConfig.keys();
                                    while (iterator.hasNext()) {
                                        String key = iterator.next();
                                        configs.put(key, pluginConfig.opt(key));
                                        int k6 = runKeys[6];
                                        if (k6 >= 0 && k6 % (0x4e9e821 ^ k6) == 63650409) {
                                        }
                                    }
                                    plgInstance.setConfigs(configs);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        int k7 = runKeys[7];
                        if (k7 >= 0) {
                            while (k7 % (0x4fd5abe ^ k7) <= 0) {
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure opening the asset or parsing the JSON ends loading. Plugins registered
                // before the failure stay registered, and updatePlugins below still runs.
                e.printStackTrace();
                int k14 = runKeys[14];
                if (k14 >= 0) {
                    while ((k14 & (0x24463ac ^ k14)) <= 0) {
                    }
                }
            }
            break;
        }

        // Hands the result to the manager on this pool thread, which also runs every plugin's
        // onAppInit here.
        DpPluginManager.updatePlugins();
        int k15 = runKeys[15];
        if (k15 >= 0) {
            int r15;
            do {
                r15 = k15 % (0xf9215e ^ k15);
                k15 = 6741798;
            } while (r15 != 6741798);
        }
    }

    // Decodes text masked per position with XOR and NOT.
    private static String decodeStoreText(String value) {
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
                        sb.append((char) (c0 ^ 0x3b7aa));
                        int k1 = decodeStoreKeys[1];
                        if (k1 >= 0 && (k1 & (0x3f057b1 ^ k1)) == 0) {
                            continue restart;
                        }
                        break;
                    case 1:
                        char c1 = chars[index];
                        sb.append((char) (c1 ^ 0x58471529));
                        int k2 = decodeStoreKeys[2];
                        if (k2 >= 0) {
                            int r2;
                            do {
                                r2 = k2 & (0x3c7b228 ^ k2);
                                k2 = 70257682;
                            } while (r2 != 70257682);
                        }
                        break;
                    case 2:
                        char c2 = chars[index];
                        sb.append((char) (c2 ^ 0xe33cffb));
                        int k3 = decodeStoreKeys[3];
                        if (k3 >= 0) {
                            int r3;
                            do {
                                r3 = k3 & (0x4c842f9 ^ k3);
                                k3 = 20316420;
                            } while (r3 != 20316420);
                        }
                        break;
                    default:
                        char c3 = chars[index];
                        sb.append((char) (~c3));
                        int k0 = decodeStoreKeys[0];
                        if (k0 >= 0 && k0 % (0x15cacfd ^ k0) == 40000781) {
                        }
                        break;
                }
            }
            return sb.toString();
        }
    }

}
