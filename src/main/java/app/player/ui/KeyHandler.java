/*
 * Delegates every key event on the attached view to ChannelMenu.onDpadKey and returns that
 * method's answer unchanged.
 */
package app.player.ui;

import android.view.KeyEvent;
import android.view.View;

public final class KeyHandler implements View.OnKeyListener {
    private final ChannelMenu presenter;

    // XORs each character with a key that repeats every four characters.
    private static String decodeKeyTag(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            // The char cast drops all but the low 16 bits of each constant. Position 3 is
            // complemented, and empty input yields empty output.
            switch (i % 4) {
                case 0: {
                    sb.append((char)(chars[i] ^ 0x4fdd1));
                    break;
                }
                case 1: {
                    sb.append((char)(chars[i] ^ 0x59e17d78));
                    break;
                }
                case 2: {
                    sb.append((char)(chars[i] ^ 0xb0248e26));
                    break;
                }
                default: {
                    sb.append((char)~chars[i]);
                    break;
                }
            }
        }
        return sb.toString();
    }

    public KeyHandler(ChannelMenu presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onKey(View view, int n, KeyEvent keyEvent) {
        // Under View.OnKeyListener, returning true marks the event as consumed and stops the
        // view's default key handling. Returning false lets that handling run.
        return this.presenter.onDpadKey(view, n, keyEvent);
    }
}
