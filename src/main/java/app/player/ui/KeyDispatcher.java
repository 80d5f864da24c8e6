/*
 * Hands every key event a view receives to PlayerMenu.handleKey and returns its answer unchanged.
 * A single-pass position-keyed XOR routine sits alongside it.
 */
package app.player.ui;

import android.view.KeyEvent;
import android.view.View;

public final class KeyDispatcher implements View.OnKeyListener {

    private final PlayerMenu controller;

    private static int[] labelTable = {49351616, 11881321, 24412688, 18313963};

    // XOR-decodes text per character position, with opaque guard loops between steps.
    private static String decodeText(String enc) {
        // This variant has no restart label, so it makes exactly one pass, and the output always
        // has the same length as the input.
        StringBuilder result = new StringBuilder();
        char[] chars = enc.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The key cycles every four characters; the char cast keeps only the low 16 bits of
            // each key.
            switch (i % 4) {
                case 0: {
                    result.append((char) (chars[i] ^ 0x386b2));
                    int guard = labelTable[1];
                    if (guard >= 0) {
                        while ((guard & (0x11985fd ^ guard)) <= 0) {
                        }
                    }
                    break;
                }
                case 1: {
                    result.append((char) (chars[i] ^ 0x5837ff37));
                    int guard = labelTable[2];
                    break;
                }
                case 2: {
                    result.append((char) (chars[i] ^ 0xd95c2ee6));
                    int guard = labelTable[3];
                    if (guard >= 0 && guard % (0x276cc7f ^ guard) == 18313963) {
                    }
                    break;
                }
                default: {
                    // XOR with -1 inverts every bit, so the same routine both encodes and decodes.
                    result.append((char) (chars[i] ^ -1));
                    int guard = labelTable[0];
                    if (guard >= 0 && guard % (0x40462dc ^ guard) == 49351616) {
                    }
                    break;
                }
            }
        }
        return result.toString();
    }

    public KeyDispatcher(PlayerMenu controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Under View.OnKeyListener, returning true consumes the event and returning false lets the
        // view handle it. That choice is left entirely to handleKey.
        return this.controller.handleKey(v, keyCode, event);
    }
}
