/*
 * Declares an abstract VersionedParcelable base that adds no public members, only a private static
 * string decoder and the key table it reads. The decoder unmasks its input one character at a time
 * and checks a key entry after each character.
 */
package androidx.versionedparcelable;

public abstract class CustomVersionedParcelable implements VersionedParcelable {
    // Decodes an XOR-masked string; the key checks may restart decoding from the start.
    private static String decodeString(String paramString) {
        restart:
        while (true) {
            StringBuilder localStringBuilder = new StringBuilder();
            char[] charArray = paramString.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                // The position modulo 4 picks the transform. Indices 0, 4, 8 use the first mask,
                // 1, 5, 9 the second, 2, 6, 10 the third, and 3, 7, 11 are complemented; index 6,
                // for example, gives 6 % 4 = 2.
                switch (i % 4) {
                    case 0: {
                        // Casting the XOR result to char keeps only its low 16 bits, so only that
                        // part of each mask changes the output.
                        localStringBuilder.append((char) (charArray[i] ^ 296637));
                        int j = xorKeys[1];
                        // When this check holds, the builder is dropped and the outer loop starts
                        // again at index 0 with a new one.
                        if (j >= 0 && j % (0xd839a4 ^ j) == 0)
                            continue restart;
                        break;
                    }
                    case 1: {
                        localStringBuilder.append((char) (charArray[i] ^ 0x588ee7eb));
                        int j = xorKeys[2];
                        if (j >= 0 && j % (0x4c5eafe ^ j) == 39040955) {
                        }
                        break;
                    }
                    case 2: {
                        localStringBuilder.append((char) (charArray[i] ^ 0xedcb63db));
                        int j = xorKeys[3];
                        // This loop only reassigns its locals and never touches the builder, so
                        // the character already appended stays as it is.
                        if (j >= 0) {
                            int k;
                            do {
                                k = j % (0x51da145 ^ j);
                                j = 3070311;
                            } while (k != 3070311);
                        }
                        break;
                    }
                    case 3: {
                        localStringBuilder.append((char) ~charArray[i]);
                        int j = xorKeys[0];
                        if (j >= 0) {
                            int k;
                            do {
                                k = j % (0x2e7a2ad ^ j);
                                j = 88311697;
                            } while (k != 88311697);
                        }
                        break;
                    }
                }
            }
            return localStringBuilder.toString();
        }
    }

    /**
     * The decoder reads entry 1 for position 0, entry 2 for position 1, entry 3 for position 2 and
     * entry 0 for position 3.
     */
    private static int[] xorKeys = {88311697, 10153900, 39040955, 90166191};

}
