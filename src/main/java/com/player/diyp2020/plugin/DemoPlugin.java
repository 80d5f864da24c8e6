/*
 * A plugin for the player activity that contributes nothing: its hooks delegate to the base class
 * or return null or false, and only getPluginName yields a value, built by decodeString.
 */
package com.player.diyp2020.plugin;

import android.app.Activity;

import com.elrevik.android.andy.diy.Menu;
import com.elrevik.android.andy.diy.ViewHolder;
import com.elrevik.android.andy.diy.plugin.internal.ActivityMenuPlugin;
import com.player.activity.PlayerActivity;

public class DemoPlugin extends ActivityMenuPlugin<PlayerActivity> {

    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
    }

    @Override
    public Menu createMenu() {
        // Null means no menu of its own, and createMenu(Menu) returning false leaves other menus
        // unchanged.
        return null;
    }

    @Override
    public boolean createMenu(Menu menu) {
        return false;
    }

    @Override
    public void displayChild(ViewHolder holder, Menu menu, int position) {
    }

    @Override
    public boolean onChildClicked(Menu menu, int position) {
        return false;
    }

    @Override
    public String getPluginName() {
        return decodeString("").intern();
    }

    // Decodes an obfuscated string literal
    private static String decodeString(String a) {
        // Characters are XORed with three position-cycled constants, the fourth of every four is
        // bit-inverted, and the char cast keeps the low 16 bits.
        StringBuilder builder = new StringBuilder();
        char[] chars = a.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x295cd));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x56b11e3f));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0x7c0a80d3));
                    break;
                default:
                    builder.append((char) ~chars[i]);
                    break;
            }
        }
        return builder.toString();
    }
}
