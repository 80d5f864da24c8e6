package app.player.ui;

import android.view.View;

/**
 * Carries a ListController.ChannelViewHolder instead of an int position and passes it on every click.
 */
public final class SelectClickListener implements View.OnClickListener {
    private final ListController handler;
    private final ListController.ChannelViewHolder selection;

    // XORs each character with a key that repeats every four characters.
    private static String decodeSelectTag(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            switch (i % 4) {
                case 0: {
                    sb.append((char)(chars[i] ^ 0x4002b));
                    break;
                }
                case 1: {
                    sb.append((char)(chars[i] ^ 0x5862bdc2));
                    break;
                }
                case 2: {
                    sb.append((char)(chars[i] ^ 0x50d038b9));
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

    public SelectClickListener(ListController handler, ListController.ChannelViewHolder selection) {
        this.handler = handler;
        this.selection = selection;
    }

    @Override
    public final void onClick(View view) {
        // The field holds the reference given to the constructor. Changes made to that ChannelViewHolder
        // after construction are seen here.
        this.handler.onItemClick(this.selection, view);
    }
}
