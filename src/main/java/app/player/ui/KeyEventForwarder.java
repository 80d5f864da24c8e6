/*
 * Adapts a ChannelMenu to ListController.OnItemKeyListener. Each key event goes to
 * ChannelMenu.onMenuKey with its view, key code and item position, and that method's boolean is
 * returned unchanged.
 */
package app.player.ui;

import android.view.KeyEvent;
import android.view.View;

/**
 * Forwards item key events to the menu handler.
 */
public final class KeyEventForwarder implements ListController.OnItemKeyListener {

    /**
     * Fixed at construction, so all events from one listener go to the same menu.
     */
    private final ChannelMenu handler;

    public KeyEventForwarder(ChannelMenu handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event, int position) {
        return handler.onMenuKey(v, keyCode, event, position);
    }

    /**
     * XORs chars at indexes 0 to 2 mod 4 with fixed keys and bit-inverts the fourth, keeping the
     * low 16 bits of each.
     */
    private static String decodeString(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++)
            switch (i % 4) {
                case 0: sb.append((char) (chars[i] ^ 0x3e56f)); break;
                case 1: sb.append((char) (chars[i] ^ 0x58560a60)); break;
                case 2: sb.append((char) (chars[i] ^ 0x42fde73e)); break;
                default: sb.append((char) ~chars[i]); break;
            }
        return sb.toString();
    }
}
