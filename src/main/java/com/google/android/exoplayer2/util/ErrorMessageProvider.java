/*
 * Maps a Throwable of type T to a pair of an integer and a message string, and leaves the meaning
 * of the integer to implementations. A private static decoder rebuilds a string from encoded
 * characters by index modulo 4. Its guards read errorMessageKeys and can restart the pass from an
 * empty builder.
 */
package com.google.android.exoplayer2.util;

import android.util.Pair;

public interface ErrorMessageProvider<T extends Throwable> {
    int[] errorMessageKeys = {86770416, 52026910, 70618754, 16992296};

    Pair<Integer, String> getErrorMessage(T throwable);

    // Decodes a string whose characters were XOR-ed with a key chosen by position.
    private static String decodeErrorMessageString(String encodedString) {
        retry:
        while (true) {

            // An empty input skips the loop and returns an empty string; a null input fails at
            // toCharArray with a NullPointerException.
            StringBuilder sb = new StringBuilder();
            char[] ar = encodedString.toCharArray();

            for (int i = 0; i < ar.length; i++) {
                switch (i % 4) {
                    case 0:
                        sb.append((char) (ar[i] ^ 0x29c8a));
                        if (errorMessageKeys[1] >= 0 && (errorMessageKeys[1] % (errorMessageKeys[1] ^ 0x9f0344)) == 0) {
                            continue retry;
                        }
                        break;
                    case 1:
                        sb.append((char) (ar[i] ^ 0x56bb87c8));
                        if (errorMessageKeys[2] >= 0 && (errorMessageKeys[2] % (errorMessageKeys[2] ^ 0x2e32698)) == 0) {
                            continue retry;
                        }
                        break;
                    case 2:
                        sb.append((char) (ar[i] ^ 0xabc0866c));
                        if (errorMessageKeys[3] >= 0 && (errorMessageKeys[3] & (errorMessageKeys[3] ^ 0x52ed1a6)) == 0) {
                            continue retry;
                        }
                        break;
                    default: {
                        sb.append((char) (~ar[i]));
                        int key = errorMessageKeys[0];
                        if (key >= 0) {
                            int result;
                            do {
                                // After the first pass key becomes the constant, so later passes
                                // recompute from that value until result equals it; the character
                                // appended above is already fixed.
                                result = key & (0x1244c67 ^ key);
                                key = 67633808;
                            } while (result != 67633808);
                        }
                        break;
                    }
                }
            }
            return sb.toString();
        }
    }
}
