/*
 * Keeps plugin values in one private preferences file named plugins, reached through the
 * application that Dany holds, so Dany.init must have run before any call here.
 */
package com.elrevik.android.andy.diy;

import android.content.Context;
import android.content.SharedPreferences;

/** The plugins' own persistent values. */
public final class Storage {

    private static SharedPreferences prefs() {
        return Dany.app().getSharedPreferences("plugins", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
