/*
 * Adapts ListController.OnItemLongClickListener onto ChannelMenu by passing each long click, with
 * the same view and position, to ChannelMenu.onFavoriteClicked.
 */
package app.player.ui;

import android.view.View;

public final class ViewCallbackListener implements ListController.OnItemLongClickListener {
    private final ChannelMenu presenter;

    // XORs each character with a key that repeats every four characters.
    private static String decodeCallbackTag(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            // The char cast keeps the low 16 bits of each XOR constant, position 3 uses bitwise
            // complement, and an empty string maps to an empty string.
            switch (i % 4) {
                case 0: {
                    sb.append((char)(chars[i] ^ 0x24979));
                    break;
                }
                case 1: {
                    sb.append((char)(chars[i] ^ 0x5694fefb));
                    break;
                }
                case 2: {
                    sb.append((char)(chars[i] ^ 0x156e0038));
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

    public ViewCallbackListener(ChannelMenu channelMenu) {
        this.presenter = channelMenu;
    }

    @Override
    public final void onItemLongClick(View view, int position) {
        // The position comes from the caller rather than from this object, so one instance holds
        // no per-row state and can serve every row.
        this.presenter.onFavoriteClicked(view, position);
    }
}
