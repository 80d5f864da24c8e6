/*
 * Supplies one shared PopupWindow dismiss listener whose callback does nothing. The constructor is
 * private, so the static instance field is the only way to obtain it.
 */
package app.player.ui;

import android.widget.PopupWindow;

public final class EmptyDismissListener implements PopupWindow.OnDismissListener {
    /**
     * Created once when the class initialises. The listener holds no state, so this single object
     * can be attached to any number of popups.
     */
    public static final EmptyDismissListener instance = new EmptyDismissListener();

    // XORs each character with a key that repeats every four characters.
    private static String decodeEmptyTag(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            // Only the low 16 bits of each int constant survive the char cast, and position 3
            // complements the character instead of using a constant.
            switch (i % 4) {
                case 0: {
                    sb.append((char)(chars[i] ^ 0x4bb31));
                    break;
                }
                case 1: {
                    sb.append((char)(chars[i] ^ 0x59d0341d));
                    break;
                }
                case 2: {
                    sb.append((char)(chars[i] ^ 0x795e295a));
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

    private EmptyDismissListener() {
    }

    /**
     * The body is empty, so a popup closed with this listener triggers no further work.
     */
    @Override
    public final void onDismiss() {
    }
}
