/*
 * When the popup it is attached to closes, calls ChannelMenu.resetPlayer on the menu given at
 * construction.
 */
package app.player.ui;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final ChannelMenu presenter;

    // XORs each character with a key that repeats every four characters.
    private static String decodeDismissTag(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            // Only the low 16 bits of each constant reach the char result. Position 3 complements
            // the character, and XOR makes the mapping undo itself when applied twice.
            switch (i % 4) {
                case 0: {
                    sb.append((char)(chars[i] ^ 0x3d264));
                    break;
                }
                case 1: {
                    sb.append((char)(chars[i] ^ 0x5853c889));
                    break;
                }
                case 2: {
                    sb.append((char)(chars[i] ^ 0x1c05d29f));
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

    public PopupDismissListener(ChannelMenu presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onDismiss() {
        // No check is made on how the popup was closed, so every dismissal, whatever its cause,
        // leads to resetPlayer.
        this.presenter.resetPlayer();
    }
}
