/*
 * Forwards a click to SelectHandler.onItemClick, passing a position fixed at construction ahead of
 * the clicked view in the argument list.
 */
package app.player.ui;

import android.view.View;

public final class ItemSelectListener implements View.OnClickListener {
    private final SelectHandler handler;
    /**
     * Captured once, so a listener created with position 5 reports 5 on every click until a new
     * listener is set on the view.
     */
    private final int position;

    // XORs each character with a key that repeats every four characters.
    private static String decodeItemTag(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            // The int XOR is cast to char, so only each constant's low 16 bits matter. The default
            // case is a plain complement, and applying the method twice restores the input.
            switch (i % 4) {
                case 0: {
                    sb.append((char)(chars[i] ^ 0x36cd1));
                    break;
                }
                case 1: {
                    sb.append((char)(chars[i] ^ 0x582b537f));
                    break;
                }
                case 2: {
                    sb.append((char)(chars[i] ^ 0x50d27324));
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

    public ItemSelectListener(SelectHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.handler.onItemClick(this.position, view);
    }
}
