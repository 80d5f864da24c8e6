/*
 * Sends a click to a CategoryAdapter, together with an index fixed when the listener is built,
 * through onItemClick. It also has a position-keyed XOR text routine like the other listeners in
 * this package.
 */
package app.player.ui;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {

    private static int[] flagTable = {69857036};
    /**
     * Final and set at construction, so the adapter gets the index this listener was built with,
     * even if the item at that index has changed since.
     */
    private final int index;
    private final CategoryAdapter owner;

    private static int[] labelTable = {4317779, 71293623, 33302206, 19955986};

    // XOR-decodes text per character position, with opaque guard loops between steps.
    private static String decodeLabel(String enc) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] chars = enc.toCharArray();
            // An empty input skips the loop, and the method returns an empty string.
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        // Only the low 16 bits of the key survive the char cast, so 0x32b53 acts
                        // as 0x2b53.
                        result.append((char) (chars[i] ^ 0x32b53));
                        int guard = labelTable[1];
                        if (guard >= 0 && (guard & (0x19afd31 ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        result.append((char) (chars[i] ^ 0x5810897d));
                        int guard = labelTable[2];
                        if (guard >= 0 && guard % (0x348e2e9 ^ guard) == 33302206) {
                        }
                        break;
                    }
                    case 2: {
                        // The cast likewise cuts 0xeaa9e93e down to 0xe93e, so the high half of
                        // the key has no effect on the output.
                        result.append((char) (chars[i] ^ 0xeaa9e93e));
                        int guard = labelTable[3];
                        if (guard >= 0 && guard % (0x3129ee9 ^ guard) == 19955986) {
                        }
                        break;
                    }
                    default: {
                        result.append((char) (chars[i] ^ -1));
                        int guard = labelTable[0];
                        if (guard >= 0) {
                            while ((guard & (0x48e2d65 ^ guard)) <= 0) {
                            }
                        }
                        break;
                    }
                }
            }
            return result.toString();
        }
    }

    /**
     * Both arguments are stored as given; nothing here checks them for null or range.
     */
    public ItemClickListener2(CategoryAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // The index goes first and the view second, matching onItemClick's parameter order.
        this.owner.onItemClick(this.index, v);
        int flag = flagTable[0];
        if (flag >= 0 && flag % (0x210978f ^ flag) == 69857036) {
        }
    }
}
