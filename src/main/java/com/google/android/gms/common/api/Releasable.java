/*
 * Declares one abstract operation, release(), which takes no arguments and returns nothing, so
 * each implementer decides what it frees and whether repeated calls are allowed. A constant key
 * table is read by a private static helper that maps each character by its index mod 4.
 */
package com.google.android.gms.common.api;

public interface Releasable {
    /**
     * This is an interface constant: public, static, final and shared with every implementer of
     * Releasable.
     */
    int[] releasableKeys = {72720004, 36076327, 45280591, 58474019};

    void release();

    // Decodes a string by XOR-ing each character with a key chosen by its position.
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            // For example, with a five-character input, indices 0 and 4 take case 0, index 1 takes
            // case 1, index 2 takes case 2 and index 3 takes the default.
            switch (i % 4) {
                case 0:
                    {
                        sb.append((char) (charArray[i] ^ 0x39cb0));
                        int key = releasableKeys[1];
                        if (key >= 0) {
                            int value;
                            do {
                                value = key & (0x2a26a6a ^ key);
                                key = 266501;
                            } while (value != 266501);
                        }
                        break;
                    }
                case 1:
                    {
                        sb.append((char) (charArray[i] ^ 0x583a5e80));
                        int key = releasableKeys[2];
                        if (key >= 0) {
                            while (key % (0x2413b4f ^ key) <= 0) {}
                        }
                        break;
                    }
                case 2:
                    {
                        sb.append((char) (charArray[i] ^ 0xdc8b9add));
                        int key = releasableKeys[3];
                        if (key >= 0) {
                            while (key % (0xd503d ^ key) <= 0) {}
                        }
                        break;
                    }
                default:
                    {
                        sb.append((char) ~charArray[i]);
                        int key = releasableKeys[0];
                        if (key >= 0) {
                            while ((key & (0x2e33c0c ^ key)) <= 0) {}
                        }
                        break;
                    }
            }
        }
        // Each of the four transforms is its own inverse on a 16-bit char, so
        // decodeString(decodeString(s)) equals s whenever both calls return.
        return sb.toString();
    }
}
