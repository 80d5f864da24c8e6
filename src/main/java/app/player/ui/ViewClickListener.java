/*
 * Forwards a click to ItemHandler.onItemClick, passing a position captured at construction
 * followed by the clicked view.
 */
package app.player.ui;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    private final ItemHandler handler;
    /**
     * Final and set once, so a listener built with position 2 reports 2 on every click until
     * another listener replaces it.
     */
    private final int position;

    // XORs each character with a key that repeats every four characters.
    private static String decodeViewTag(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            // Casting to char leaves only the low 16 bits of each constant in play. Position 3 is
            // complemented, and applying the method twice gives back the input.
            switch (i % 4) {
                case 0: {
                    sb.append((char)(chars[i] ^ 0x2f9f1));
                    break;
                }
                case 1: {
                    sb.append((char)(chars[i] ^ 0x56d984a5));
                    break;
                }
                case 2: {
                    sb.append((char)(chars[i] ^ 0x142f0232));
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

    public ViewClickListener(ItemHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A null handler passed to the constructor is not caught there and only fails here, on the
        // first click.
        this.handler.onItemClick(this.position, view);
    }
}
