/*
 * Routes focus changes on one list item view to ListController.onItemFocusChange. It adds the
 * holder and index fixed at construction to the view and focus flag that Android supplies.
 */
package app.player.ui;

import android.view.View;

/**
 * Bound to a ChannelViewHolder and an int index, and it reports both gaining and losing focus.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Final and captured at construction: a listener built for index 3 keeps reporting 3 even if
     * the row later shows another item, unless a new listener replaces it.
     */
    private final int index;
    private final ListController handler;
    private final ListController.ChannelViewHolder selection;

    // XORs each character with a key that repeats every four characters.
    private static String decodeFocusTag(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            // The char cast keeps only the low 16 bits of each XOR result. Position 3 is
            // complemented, and an empty string returns empty.
            switch (i % 4) {
                case 0: {
                    sb.append((char)(chars[i] ^ 0x1d60b));
                    break;
                }
                case 1: {
                    sb.append((char)(chars[i] ^ 0x5674a542));
                    break;
                }
                case 2: {
                    sb.append((char)(chars[i] ^ 0xa8a89080));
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

    /**
     * The constructor takes (handler, selection, index), while the forwarded call passes
     * selection, then index, then the view and the focus flag.
     */
    public FocusChangeListener(ListController handler, ListController.ChannelViewHolder selection, int index) {
        this.handler = handler;
        this.selection = selection;
        this.index = index;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        // As defined by View.OnFocusChangeListener, bl is true when the view gains focus and false
        // when it loses it.
        this.handler.onItemFocusChange(this.selection, this.index, view, bl);
    }
}
