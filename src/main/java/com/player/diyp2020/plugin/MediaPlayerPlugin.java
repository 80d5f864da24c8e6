/*
 * Adds one entry to a matching menu and later uses that entry's position to decide whether the
 * video view gets an IjkExoMediaPlayer. createMenu records where its entry lands, and createPlayer
 * compares that position with the media codec stored in MySettings.
 */
package com.player.diyp2020.plugin;

import com.elrevik.android.andy.diy.Menu;
import com.elrevik.android.andy.diy.ViewHolder;
import com.elrevik.android.andy.diy.player.IjkExoMediaPlayer;
import com.elrevik.android.andy.diy.plugin.IMediaPlayerPlugin;
import com.elrevik.android.andy.diy.plugin.internal.BaseMenuPlugin;
import com.player.views.media.IjkVideoView;

import java.util.Collections;
import java.util.List;

import setting.MySettings;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class MediaPlayerPlugin extends BaseMenuPlugin<IjkVideoView> implements IMediaPlayerPlugin {
    public static final String PLUGIN_NAME = "";
    private static final String MENU_TITLE = "";
    private final List<String> items = Collections.singletonList(decodeString("").intern());
    /**
     * Stays -1 until createMenu has matched a menu, so until then createPlayer returns null unless
     * the saved codec is also -1.
     */
    private int exoDecodeIndex = -1;

    @Override
    public String getPluginName() {
        return decodeString("").intern();
    }

    @Override
    public boolean createMenu(Menu menu) {
        if (!MENU_TITLE.equals(menu.name)) {
            return false;
        }
        // Child count taken before appending, so it equals the new entry's position: a menu with 3
        // children gets the entry at position 3.
        exoDecodeIndex = menu.getChildSize();
        menu.addItems(items);
        return true;
    }

    @Override
    public void displayChild(ViewHolder holder, Menu menu, int position) {

    }

    @Override
    public boolean onChildClicked(Menu menu, int position) {
        return false;
    }

    @Override
    public IMediaPlayer createPlayer(int index) {
        // Only player index 0 is considered; returning null supplies no player for this request.
        if (index == 0 && MySettings.get().getMediaCodec() == exoDecodeIndex) {
            return new IjkExoMediaPlayer(getTarget().getContext());
        }
        return null;
    }

    // Decodes an obfuscated string literal
    private static String decodeString(String a) {
        // Same per-position scheme, XOR with a constant picked by index modulo 4 and bitwise
        // complement at every fourth character.
        StringBuilder c = new StringBuilder();
        char[] b = a.toCharArray();
        for(int i = 0 ; i < b.length; i++)
        {
            switch(    i % 4    ){
                case 0:{
                    c.append((char)(b[i] ^ 0x4c678));
                    break;
                }
                case 1:{
                    c.append((char)(b[i] ^ 0x59d13e82));
                    break;
                }
                case 2:{
                    c.append((char)(b[i] ^ 0x79bfeca2));
                    break;
                }
                default:
                    c.append((char)~b[i]);
                    break;
            }
        }
        return c.toString();
    }
}
