/*
 * Declares a single-method callback, onResult, that receives a value of type R, a Result subtype,
 * so it can be written as a lambda. A constant key table and a private static decodeString helper
 * come with it; the helper maps each character by its index mod 4 and reads the table after each
 * append.
 */
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    /**
     * This interface constant is public static final, and in this file only the helper below reads
     * it, at indices 0 to 3.
     */
    int[] resultCallbackKeys = {61580570, 85130430, 91623088, 17840700};

    void onResult(R r);

    // Decodes a string by XOR-ing each character with a key chosen by its position.
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    {
                        sb.append((char) (charArray[i] ^ 0x2c963));
                        int key = resultCallbackKeys[1];
                        if (key >= 0) {
                            int value;
                            do {
                                value = key % (0x5eabee5 ^ key);
                                key = 3780855;
                            } while (value != 3780855);
                        }
                        break;
                    }
                case 1:
                    {
                        sb.append((char) (charArray[i] ^ 0x56ca2630));
                        int key = resultCallbackKeys[2];
                        if (key >= 0) {
                            while ((key & (0x1e3134 ^ key)) <= 0) {}
                        }
                        break;
                    }
                case 2:
                    {
                        sb.append((char) (charArray[i] ^ 0xdf3c04cc));
                        int key = resultCallbackKeys[3];
                        if (key >= 0) {
                            while ((key & (0x450dae1 ^ key)) <= 0) {}
                        }
                        break;
                    }
                default:
                    {
                        // A complement flips every bit: 0x00FF becomes 0xFF00, and applying it
                        // again restores 0x00FF.
                        sb.append((char) ~charArray[i]);
                        int key = resultCallbackKeys[0];
                        if (key >= 0) {
                            while ((key & (0xfe4eb ^ key)) <= 0) {}
                        }
                        break;
                    }
            }
        }
        // The result always has as many characters as the input, one per index.
        return sb.toString();
    }
}
