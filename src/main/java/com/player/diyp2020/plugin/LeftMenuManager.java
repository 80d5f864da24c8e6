/*
 * Plugin derived from AbsSpecialPlugin whose own hooks add no menu, style no rows and consume no
 * clicks; onCreate only delegates to the superclass, and getPluginName builds its name through
 * decodeString.
 */
package com.player.diyp2020.plugin;

import android.app.Activity;

import com.elrevik.android.andy.diy.Menu;
import com.elrevik.android.andy.diy.ViewHolder;

public class LeftMenuManager extends AbsSpecialPlugin{

    @Override
    public String getPluginName() {
        return decodeString("").intern();
    }

    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);

    }

    // Decodes an obfuscated string literal
    private static String decodeString(String a) {
        StringBuilder c = new StringBuilder();
        char[] b = a.toCharArray();
        for(int i = 0 ; i < b.length; i++)
        {
            // Position modulo 4 picks the transform, XOR with one of three constants or bitwise
            // complement for the fourth, truncated to a 16-bit char.
            switch(    i % 4    ){
                case 0:{
                    c.append((char)(b[i] ^ 0x3587b));
                    break;
                }
                case 1:{
                    c.append((char)(b[i] ^ 0x581f7a3c));
                    break;
                }
                case 2:{
                    c.append((char)(b[i] ^ 0x1f7387cc));
                    break;
                }
                default:{
                    c.append((char)~b[i]);
                    break;
                }
            }
        }
        return c.toString();
    }

    @Override
    public Menu createMenu() {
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
        // Returning false leaves every click unhandled here.
        return false;
    }


}
