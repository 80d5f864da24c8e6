/*
 * Defines how a loading component reports the error from its last load: callers call
 * maybeThrowError, either with or without a minimum retry count, and it throws that error as an
 * IOException. Dummy satisfies the contract with two empty methods, so it never reports anything.
 * The interface and Dummy each also hold a private static helper. Each helper maps characters by
 * position modulo 4, using XOR with a mask or bitwise complement. Each also reads its own key
 * array, and those reads control only looping, never the characters produced.
 */
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

/** Surfaces errors encountered while loading. */
public interface LoaderErrorThrower {
        /**
         * An interface field is implicitly public, static and final, so the reference cannot
         * change, but the array elements can still be written.
         */
        int[] throwerKeys = {34290632, 8320980, 2683112, 95912992};

/** Decodes a string masked with a repeating four-part character key. */
private static String decodeThrowerString(String throwerString) {
    // If the check for remainder 2 passes, decoding restarts here from the first character with an
    // empty builder.
    restart:
    while (true) {
        StringBuilder decodedString = new StringBuilder();
        char[] stringChars = throwerString.toCharArray();

        for (int i = 0; i < stringChars.length; i++) {
            // Positions 0, 4, 8 and so on use the first mask, positions 1, 5 and so on the second,
            // positions 2, 6 and so on the third, and positions 3, 7 and so on are complemented.
            switch (i % 4) {
                case 0: {
                    decodedString.append((char) (stringChars[i] ^ 0x2aaa9));
                    // This key and the one for remainder 1 are read but never tested, so those
                    // positions only transform the character.
                    int key = throwerKeys[1];
                    break;
                }
                case 1: {
                    decodedString.append((char) (stringChars[i] ^ 0x56bcfba4));
                    int key = throwerKeys[2];
                    break;
                }
                case 2: {
                    // The char cast truncates the int XOR result to 16 bits.
                    decodedString.append((char) (stringChars[i] ^ 0xad6994e3));
                    int key = throwerKeys[3];
                    if (key >= 0 && (key & (0x54b804c ^ key)) == 0) {
                        continue restart;
                    }
                    break;
                }
                default: {
                    // Complement flips all 16 bits, so applying it twice returns the original
                    // character.
                    decodedString.append((char) ~stringChars[i]);
                    int key = throwerKeys[0];
                    if (key >= 0) {
                        while (key % (0x5ae1e25 ^ key) <= 0) {}
                    }
                    break;
                }
            }
        }

        // An empty input returns an empty string without reading throwerKeys.
        return decodedString.toString();
    }
}
  /** Throws the error of the last load operation, if any, given a minimum retry count. */
  void maybeThrowError(int minRetryCount) throws IOException;

  /** Throws the error of the last load operation, if any. */
  void maybeThrowError() throws IOException;

  /** An implementation that never throws. */
  final class Dummy implements LoaderErrorThrower {

              /**
               * A class nested in an interface is implicitly public and static, so this array is
               * shared by all Dummy instances and is read only by decodeDummyString.
               */
              private static int[] dummyKeys = {28999458, 77285917, 11046290, 34456898};

        /** Decodes a string masked with a repeating four-part character key. */
        private static String decodeDummyString(String dummyString) {
            // A check that passes for remainder 2 sends control back here and throws away the
            // characters built so far.
            restart:
            while (true) {
                StringBuilder decodedString = new StringBuilder();
                char[] stringChars = dummyString.toCharArray();

                for (int i = 0; i < stringChars.length; i++) {
                    // The position-to-key mapping matches the interface helper: remainder 0 reads
                    // index 1, remainder 1 reads index 2, remainder 2 reads index 3, and remainder
                    // 3 reads index 0.
                    switch (i % 4) {
                        case 0: {
                            decodedString.append((char) (stringChars[i] ^ 0x3b112));
                            int key = dummyKeys[1];
                            if (key >= 0) {
                                int masked;
                                do {
                                    masked = key & (0x5cd811f ^ key);
                                    key = 1198592;
                                } while (masked != 1198592);
                            }
                            break;
                        }
                        case 1: {
                            decodedString.append((char) (stringChars[i] ^ 0x584637cf));
                            int key = dummyKeys[2];
                            if (key >= 0) {
                                while ((key & (0x1b48f71 ^ key)) <= 0) {}
                            }
                            break;
                        }
                        case 2: {
                            decodedString.append((char) (stringChars[i] ^ 0xe8e2fba1));
                            int key = dummyKeys[3];
                            if (key >= 0 && key % (0x1e4e113 ^ key) == 0) {
                                continue restart;
                            }
                            break;
                        }
                        default: {
                            decodedString.append((char) ~stringChars[i]);
                            int key = dummyKeys[0];
                            if (key >= 0) {
                                int masked;
                                do {
                                    masked = key & (0xb105d6 ^ key);
                                    key = 17463840;
                                } while (masked != 17463840);
                            }
                            break;
                        }
                    }
                }

                // The output length always equals the input length.
                return decodedString.toString();
            }
        }
    /**
     * This body is empty, so a caller that polls for errors carries on as if the last load
     * succeeded.
     */
    @Override
    public void maybeThrowError() {}

    /**
     * minRetryCount is ignored, so any value, including zero or a negative number, gives the same
     * no-op.
     */
    @Override
    public void maybeThrowError(int minRetryCount) {}
  }

}
