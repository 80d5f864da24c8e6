/*
 * Turns a View click into ButtonPresenter.onButtonClick, handing over the clicked view itself and
 * no other data, so the presenter has to tell buttons apart from that view.
 */
package app.player.ui;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    private final ButtonPresenter handler;

    // XORs each character with a key that repeats every four characters.
    private static String decodeButtonTag(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            // Casting the int XOR to char keeps only the low 16 bits of each constant. The
            // complement at position 3 acts as XOR with all ones, and an empty string maps to an
            // empty string.
            switch (i % 4) {
                case 0: {
                    sb.append((char)(chars[i] ^ 0x222ea));
                    break;
                }
                case 1: {
                    sb.append((char)(chars[i] ^ 0x5690c8c2));
                    break;
                }
                case 2: {
                    sb.append((char)(chars[i] ^ 0x106d7696));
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

    public ButtonClickListener(ButtonPresenter handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // The handler is not checked, so a null handler given to the constructor surfaces here as
        // a NullPointerException on the first click.
        this.handler.onButtonClick(view);
    }
}
