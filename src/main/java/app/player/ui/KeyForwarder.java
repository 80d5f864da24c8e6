/*
 * Forwards every key event on a view to PlaybackOverlay.onKey and returns its result as is. It
 * works like KeyDispatcher, but with a different target class. It also holds a single-pass
 * position-keyed XOR text routine.
 */
package app.player.ui;

import android.view.KeyEvent;
import android.view.View;

public final class KeyForwarder implements View.OnKeyListener {

    private final PlaybackOverlay controller;

    private static int[] labelTable = {11099034, 92433721, 14108148, 72113594};

    // XOR-decodes text per character position, with opaque guard loops between steps.
    private static String decodeText(String enc) {
        // There is no restart label, so the output is built in one pass and has one character per
        // input character.
        StringBuilder result = new StringBuilder();
        char[] chars = enc.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The key is chosen by i % 4. The cast to char keeps the low 16 bits, so 0x2595a acts
            // as 0x595a.
            switch (i % 4) {
                case 0: {
                    result.append((char) (chars[i] ^ 0x2595a));
                    int guard = labelTable[1];
                    if (guard >= 0) {
                        while ((guard & (0x38ef222 ^ guard)) <= 0) {
                        }
                    }
                    break;
                }
                case 1: {
                    result.append((char) (chars[i] ^ 0x56a05f8c));
                    int guard = labelTable[2];
                    break;
                }
                case 2: {
                    result.append((char) (chars[i] ^ 0x4579f807));
                    int guard = labelTable[3];
                    if (guard >= 0) {
                        while (guard % (0x4bce1dc ^ guard) <= 0) {
                        }
                    }
                    break;
                }
                default: {
                    // Inverting all bits with -1 is its own inverse, like the other three keys.
                    result.append((char) (chars[i] ^ -1));
                    int guard = labelTable[0];
                    if (guard >= 0) {
                        int masked;
                        do {
                            masked = guard & (0x2b99765 ^ guard);
                            guard = 18586;
                        } while (masked != 18586);
                    }
                    break;
                }
            }
        }
        return result.toString();
    }

    public KeyForwarder(PlaybackOverlay controller) {
        this.controller = controller;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // The view, key code and event are passed through untouched. A true result stops Android's
        // further handling of the key, and false lets it continue.
        return this.controller.onKey(v, keyCode, event);
    }
}
