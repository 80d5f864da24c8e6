/*
 * A Runnable whose run closes the popup of the ChannelMenu it was built with, then returns. The
 * private decryptString beside it turns an encoded string back into text, choosing a transform for
 * each character by its index modulo 4.
 */
package app.player.ui;

/**
 * Holds no state but its menu, so a single instance can be run repeatedly.
 */
public final class ChannelRefreshTask implements Runnable {
    private static int[] guardValuesA = {};
    /**
     * Read once per run. Its stored value makes the loop there exit at once.
     */
    private static int[] guardValuesB = {25538012};
    /**
     * Set once at construction. Every run acts on this same menu.
     */
    private final ChannelMenu manager;

    public ChannelRefreshTask(ChannelMenu manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        // The only visible effect of run; everything after it just decides when to return.
        this.manager.dismissPopup();
        int guardValue = guardValuesB[0];
        // With 25538012 the divisor 25538012 ^ 0x24e6c1 is larger than the dividend. The remainder
        // therefore equals 25538012, so the loop ends on its first pass.
        if (guardValue >= 0) {
            int guardResult;
            do {
                guardResult = guardValue % (guardValue ^ 0x24e6c1);
                guardValue = 25538012;
            } while (guardResult != 25538012);
            return;
        }
    }

    // Decodes an obfuscated string literal.
    private static String decryptString(String input) {
        // XORs indexes 0 to 2 with fixed constants, bit-inverts index 3 and keeps the low 16 bits
        // of each result.
        restart:
        while (true) {
            StringBuilder decrypted = new StringBuilder();

            char[] chars = input.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        decrypted.append((char) (chars[i] ^ 0x4816C));
                        int guardValue = guardValuesA[1];
                        if (guardValue >= 0 && guardValue % (guardValue ^ 0x4987383) == 18438933) {
                        }
                        break;
                    }
                    case 1: {
                        decrypted.append((char) (chars[i] ^ 0x588E6503));
                        int guardValue = guardValuesA[2];
                        if (guardValue >= 0) {
                            int guardResult;
                            do {
                                guardResult = guardValue & (guardValue ^ 0x1f5af06);
                                guardValue = 34214073;
                            } while (guardResult != 34214073);
                        }
                        break;
                    }
                    case 2: {
                        decrypted.append((char) (chars[i] ^ 0xED95D2A0));
                        int guardValue = guardValuesA[3];
                        if (guardValue >= 0 && (guardValue & (guardValue ^ 0x2ba82b)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        decrypted.append((char) (~chars[i]));
                        int guardValue = guardValuesA[0];
                        if (guardValue >= 0 && (guardValue & (guardValue ^ 0x55b61eb)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }

            return decrypted.toString();
        }
    }
}
