/*
 * Defines an unchecked exception that only wraps another throwable as its cause. It also holds a
 * private static string decoder that walks its input one char at a time, picks a transform by
 * index modulo 4, and reads the four-entry int table after each char.
 */
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    /**
     * Table read only by X; each position class reads one entry (case 0 reads index 1, case 1
     * index 2, case 2 index 3, the default index 0), so all four are read once the input has four
     * or more chars.
     */
    private static int[] fj = {66391688, 71404002, 81720035, 7813059};


    /**
     * The cause goes straight to RuntimeException; by Throwable's constructor rule the message
     * becomes cause.toString(), or null when cause is null.
     */
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }

    // Decodes an XOR-obfuscated string; each position uses one of four keys, with opaque checks on fj in between.
    private static String X(String encodedText) {
        // A fresh builder is made per call; an empty input skips the loop and returns an empty
        // string.
        StringBuilder decodedText = new StringBuilder();
        char encodedChars[] = encodedText.toCharArray();

        for (int i = 0; i < encodedChars.length; i++) {
            // Indexes 0, 4, 8… take case 0, indexes 1, 5… case 1, indexes 2, 6… case 2, and 3, 7…
            // the default.
            switch (i % 4) {
                case 0:
                    // Casting the int XOR result to char keeps only the low 16 bits, so the
                    // effective mask is 0x3031; for example 'A' (0x41) becomes 0x3070.
                    decodedText.append((char)(encodedChars[i] ^ 0x33031));
                    // The check blocks after each append read only fj and locals, so they never
                    // alter decodedText.
                    int key2 = fj[1];
                    if (key2 >= 0) {
                        int check2;
                        do {
                            check2 = key2 % (0x2a8fd7a ^ key2);
                            key2 = 71404002;
                        } while (check2 != 71404002);
                    }
                    break;
                case 1:
                    // Only the low 16 bits survive the char cast, so the effective mask is 0x0880.
                    decodedText.append((char)(encodedChars[i] ^ 0x58110880));
                    int key3 = fj[2];
                    if (key3 >= 0) {
                        while ((key3 & (0x198cf52 ^ key3)) <= 0) {
                            continue;
                        }
                    }
                    break;
                case 2:
                    // After the char cast the effective mask is 0xF39D.
                    decodedText.append((char)(encodedChars[i] ^ 0xec06f39d));
                    int key4 = fj[3];
                    if (key4 >= 0) {
                        while (key4 % (0x10b35d ^ key4) <= 0) {
                            continue;
                        }
                    }
                    break;
                default:
                    // ~ promotes the char to int and flips all 32 bits, and the cast keeps the low
                    // 16, giving 0xFFFF minus the code: 0x0041 becomes 0xFFBE.
                    decodedText.append((char)~encodedChars[i]);
                    int key1 = fj[0];
                    if (key1 >= 0) {
                        int check1;
                        do {
                            check1 = key1 % (0x1857836 ^ key1);
                            key1 = 25466826;
                        } while (check1 != 25466826);
                    }
                    break;
            }
        }
        return decodedText.toString();
    }
}
