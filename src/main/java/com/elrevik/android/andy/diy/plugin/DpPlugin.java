/*
 * Defines the base contract that every plugin loaded by DpPluginStore implements. The store
 * creates each plugin from a class name using its no-argument constructor and registers it under
 * getPluginName. It then hands the plugin its entry from the config file through setConfigs.
 * DpPluginManager then calls onAppInit with the application and dispatches activity and menu
 * events through the subinterfaces.
 */
package com.elrevik.android.andy.diy.plugin;

import android.app.Application;

import java.util.Map;

public interface DpPlugin<T> {
    // Decodes text masked per position with XOR and NOT.
    private static String decodePluginText(String value) {
        restart:
        while (true) {
            StringBuilder sb = new StringBuilder();
            char[] chars = value.toCharArray();
            for (int index = 0; index < chars.length; index++) {
                // Uses the same position-modulo-4 scheme as the other decoders, with this file's
                // own three XOR constants, and bit-inverts indexes 3, 7 and 11.
                switch (index % 4) {
                    case 0:
                        char c0 = chars[index];
                        sb.append((char) (c0 ^ 0x3fbb5));
                        int k1 = pluginKeys[1];
                        break;
                    case 1:
                        char c1 = chars[index];
                        sb.append((char) (c1 ^ 0x58624524));
                        int k2 = pluginKeys[2];
                        if (k2 >= 0) {
                            int r2;
                            do {
                                r2 = k2 & (0x2f7bf77 ^ k2);
                                k2 = 16520;
                            } while (r2 != 16520);
                        }
                        break;
                    case 2:
                        char c2 = chars[index];
                        sb.append((char) (c2 ^ 0x50a581d8));
                        int k3 = pluginKeys[3];
                        if (k3 >= 0 && (k3 & (0x37e3985 ^ k3)) == 0) {
                            continue restart;
                        }
                        break;
                    default:
                        char c3 = chars[index];
                        sb.append((char) (~c3));
                        int k0 = pluginKeys[0];
                        if (k0 >= 0) {
                            int r0;
                            do {
                                r0 = k0 % (0x4015a30 ^ k0);
                                k0 = 18867682;
                            } while (r0 != 18867682);
                        }
                        break;
                }
            }
            return sb.toString();
        }
    }

    static int[] pluginKeys = {};

    /**
     * Must be unique across loaded plugins. It is the registry key in DpPluginStore, where a
     * repeated name makes that plugin fail to register, and it selects this plugin's object in the
     * config file.
     */
    String getPluginName();

    int getPluginVersion();

    Object invoke(String methodName, Object... args);

    void init(T hostComponent);

    T getTarget();

    /**
     * Receives a map built from the plugin's JSON config object, with values as org.json returns
     * them, such as Number, String, Boolean, JSONObject or JSONArray. It is not called when the
     * config has no entry for this plugin.
     */
    void setConfigs(Map<String, ?> configs);

    <V> V getConfig(String configName, V def);

    void onAppInit(Application application);
}
