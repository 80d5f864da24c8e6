/*
 * Sends each click on a view to an ActionHost by calling showList with the clicked view. It also
 * carries a private routine that rebuilds text from an encoded string by XOR-ing each character
 * with a key picked by its position. The host is given once at construction, so every click
 * reaches the same panel.
 */
package app.player.ui;

import android.view.View;

public final class ControlClickListener implements View.OnClickListener {

    /**
     * Set only by the constructor; it is the listener's only per-instance state.
     */
    private final ActionHost panel;

    private static int[] labelTable = {19211055, 62011147, 38209447, 58445151};

    private static int[] flagTable = {87563818};

    // XOR-decodes text per character position, with opaque guard loops between steps.
    private static String decodeLabel(String enc) {
        // Each pass starts a new StringBuilder. A continue restart throws away the partial text
        // and begins again at the first character, so a returned string never mixes two passes.
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] chars = enc.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                // The position picks one of four keys by i % 4, so characters 0, 4 and 8 share a
                // key. The char cast keeps only the low 16 bits, so 0x44007 acts as 0x4007.
                switch (i % 4) {
                    case 0: {
                        result.append((char) (chars[i] ^ 0x44007));
                        int guard = labelTable[1];
                        if (guard >= 0 && (guard & (0x2cdee3c ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        result.append((char) (chars[i] ^ 0x58739de4));
                        int guard = labelTable[2];
                        if (guard >= 0) {
                            int rem;
                            do {
                                rem = guard % (0x470f01b ^ guard);
                                guard = 38209447;
                            } while (rem != 38209447);
                        }
                        break;
                    }
                    case 2: {
                        result.append((char) (chars[i] ^ 0x87778f7c));
                        int guard = labelTable[3];
                        break;
                    }
                    default: {
                        // XOR with -1 flips all sixteen bits of the char. XOR undoes itself for
                        // each of the four keys, so running the routine on its own output gives
                        // back the input.
                        result.append((char) (chars[i] ^ -1));
                        int guard = labelTable[0];
                        if (guard >= 0) {
                            while ((guard & (0x48abd44 ^ guard)) <= 0) {
                            }
                        }
                        break;
                    }
                }
            }
            return result.toString();
        }
    }

    public ControlClickListener(ActionHost panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is handed on unchanged. PlayClickListener calls showGroups on the same
        // kind of host without passing the view.
        this.panel.showList(v);
        int flag = flagTable[0];
    }
}
