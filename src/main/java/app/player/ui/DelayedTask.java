/*
 * Wraps an ActionHost so that dismissing its panel can be handed around as a Runnable, for example
 * to something that runs it later. The constructor stores the host and run() calls dismissPanel on
 * it. The class keeps no other per-instance state, and its static key arrays are only read inside
 * this class.
 */
package app.player.ui;

/**
 * Runnable that dismisses the channel panel.
 */
public final class DelayedTask implements Runnable {

    /**
     * Host whose dismissPanel is called. It is set once in the constructor and never null-checked,
     * so a null host fails only when run() executes.
     */
    private final ActionHost panel;

    public DelayedTask(ActionHost panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        int guard;
        // With the stored value, the loop exits after one pass. 45038540 has set bits outside the
        // 0x301ce7 mask, so the masked result is nonzero and dismissPanel is called once.
        do {
            panel.dismissPanel();
            guard = cipherKeysA[0];
        } while (guard >= 0 && (guard & (0x301ce7 ^ guard)) == 0);
    }

    private static int[] cipherKeysA = {45038540};
    private static int[] cipherKeysB = {64098605, 15026762, 87624599, 77494986};

    // Unused string decoder, kept with its guard checks.
    private static String decryptString(String str) {
        restart:
        while (true) {
            // Each character is transformed by its position mod 4: three positions are XOR-ed with
            // a fixed key and the fourth takes the bitwise complement. The char cast keeps only
            // the low 16 bits of each result.
            StringBuilder sb = new StringBuilder();
            char[] chars = str.toCharArray();
            for (int idx = 0; idx < chars.length; idx++) {
                switch (idx % 4) {
                    case 0: {
                        sb.append((char) (chars[idx] ^ 0x205b9));
                        int guard = cipherKeysB[1];
                        if (guard >= 0) {
                            while ((guard & (0x4feeeba ^ guard)) <= 0) { }
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char) (chars[idx] ^ 0x5683ad09));
                        int guard = cipherKeysB[2];
                        if (guard >= 0) {
                            while (guard % (0x21dc0f7 ^ guard) <= 0) { }
                        }
                        break;
                    }
                    case 2: {
                        sb.append((char) (chars[idx] ^ 0xdd7e6ec3));
                        int guard = cipherKeysB[3];
                        if (guard >= 0 && (guard & (0x12b1876 ^ guard)) == 0) {
                            // When this check holds, the partial result is discarded and the whole
                            // string starts over from index 0.
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        sb.append((char) ~chars[idx]);
                        int guard = cipherKeysB[0];
                        break;
                    }
                }
            }
            return sb.toString();
        }
    }
}
