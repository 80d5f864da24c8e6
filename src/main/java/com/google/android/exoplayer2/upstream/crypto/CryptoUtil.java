/*
 * Hashes a string into a 64-bit long and, in a private static helper, turns an encoded string back
 * into characters by each index modulo 4. The private constructor keeps the class from being
 * instantiated, so both members are used statically. Neither method keeps state between calls; the
 * decoder only reads the static key array in its guard conditions.
 */
package com.google.android.exoplayer2.upstream.crypto;

final class CryptoUtil {
    /**
     * The decoder reads these values only in its guard conditions; none of them is mixed into a
     * decoded character.
     */
    private static int[] cryptoKeys = {31254981, 12467826, 46986697, 22470756};

    private CryptoUtil() {
    }

    /**
     * Null and the empty string both give 0, since the hash starts at zero. Each step XORs the
     * char into the hash and then adds the shifted terms, which multiplies by 2^40 + 435 modulo
     * 2^64; for "a" that is 97 × 1099511628211 = 106652627936467.
     */
    public static long getFNV64Hash(String str) {
        if (str == null) {
            return 0L;
        }
        long hash = 0;
        for (int i = 0; i < str.length(); i++) {
            hash = hash ^ str.charAt(i);
            hash += (hash << 1) + (hash << 4) + (hash << 5) + (hash << 7) + (hash << 8) + (hash << 40);
        }
        return hash;
    }

    // Decodes a string whose characters were XOR-ed with a key chosen by position.
    private static String decodeCryptoString(String encodedString) {
        retry:
        while (true) {

            StringBuilder sb = new StringBuilder();
            char[] ar = encodedString.toCharArray();

            for (int i = 0; i < ar.length; i++) {
                switch (i % 4) {
                    case 0:
                        // The cast to char keeps only the low 16 bits of the XOR, so the upper
                        // bits of each constant have no effect on the result.
                        sb.append((char) (ar[i] ^ 0x376cb));
                        if (cryptoKeys[1] >= 0 && (cryptoKeys[1] % (cryptoKeys[1] ^ 0x46e87ea)) == 0) {
                            continue retry;
                        }
                        break;
                    case 1:
                        sb.append((char) (ar[i] ^ 0x582ca101));
                        if (cryptoKeys[2] >= 0 && (cryptoKeys[2] & (cryptoKeys[2] ^ 0x39e6c7c)) == 0) {
                            continue retry;
                        }
                        break;
                    case 2:
                        sb.append((char) (ar[i] ^ 0x526d714b));
                        if (cryptoKeys[3] >= 0 && (cryptoKeys[3] & (cryptoKeys[3] ^ 0x42d5cff)) == 0) {
                            continue retry;
                        }
                        break;
                    default: {
                        sb.append((char) (~ar[i]));
                        int key = cryptoKeys[0];
                        if (key >= 0) {
                            int result;
                            do {
                                result = key % (0x2ce6457 ^ key);
                                key = 31254981;
                            } while (result != 31254981);
                        }
                        break;
                    }
                }
            }
            return sb.toString();
        }
    }
}
