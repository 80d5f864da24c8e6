/*
 * Forwards a click to RowHandler.selectItem with two ints fixed at construction, followed by the
 * clicked view.
 */
package app.player.ui;

import android.view.View;

public final class RowClickListener implements View.OnClickListener {
    private final RowHandler handler;
    private final int index;
    private final int position;

    // XORs each character with a key that repeats every four characters.
    private static String decodeRowKey(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            // The char cast keeps only the low 16 bits of each XOR result. The fourth position is
            // a complement, and empty input returns an empty string.
            switch (i % 4) {
                case 0: {
                    sb.append((char)(chars[i] ^ 0x46b4b));
                    break;
                }
                case 1: {
                    sb.append((char)(chars[i] ^ 0x58822d43));
                    break;
                }
                case 2: {
                    sb.append((char)(chars[i] ^ 0xbc192e52));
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
     * The constructor takes (position, index) and selectItem receives them in the same order. Both
     * are int, so the compiler will not catch a call site that swaps them.
     */
    public RowClickListener(RowHandler handler, int position, int index) {
        this.handler = handler;
        this.position = position;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.handler.selectItem(this.position, this.index, view);
    }
}
