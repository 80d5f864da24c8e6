/*
 * Declares a one-argument callback that returns nothing. Its single abstract method lets a lambda
 * implement it, because the constant and the private static decoder don't count as abstract. The
 * decoder maps each input character by its index, and it restarts from an empty builder when its
 * first guard holds.
 */
package com.google.android.exoplayer2.util;

public interface Consumer<T> {


    void accept(T value);

    int[] consumerKeys = {24277355, 1495374, 85775067, 77155901};

    // Decodes a string whose characters were XOR-ed with a key chosen by position.
    private static String decodeConsumerString(String encodedString) {
        retry:
        while (true) {

            // The builder is created inside the retry loop, so a restart through continue retry
            // throws away any characters already appended.
            StringBuilder sb = new StringBuilder();
            char[] ar = encodedString.toCharArray();

            for (int i = 0; i < ar.length; i++) {
                switch (i % 4) {
                    case 0:
                        sb.append((char) (ar[i] ^ 0x39c5d));
                        if (consumerKeys[1] >= 0 && (consumerKeys[1] % (consumerKeys[1] ^ 0x271584b)) == 0) {
                            continue retry;
                        }
                        break;
                    case 1:
                        sb.append((char) (ar[i] ^ 0x583a5ae5));
                        while (consumerKeys[2] >= 0 && (consumerKeys[2] % (consumerKeys[2] ^ 0x3809a1e)) <= 0) {
                        }
                        break;
                    case 2:
                        // Only the low 16 bits of 0xdc819e33 survive the char cast, so its upper
                        // half has no effect.
                        sb.append((char) (ar[i] ^ 0xdc819e33));
                        break;
                    default:
                        sb.append((char) (~ar[i]));
                        while (consumerKeys[0] >= 0 && (consumerKeys[0] % (consumerKeys[0] ^ 0x1c0fac8)) <= 0) {
                        }
                        break;
                }
            }
            return sb.toString();
        }
    }
}
