/*
 * Wraps an integer id in an immutable token whose type is parameterised by a Result subtype. The
 * constructor is package-private, so only code in this package can create tokens. mId is final, so
 * the id cannot change after construction. A private decodeString helper transforms strings
 * character by character using a static key table.
 */
package com.google.android.gms.common.api;

public final class BatchResultToken<R extends Result> {
    // Decodes a string by XOR-ing each character with a key chosen by its position.
    private static String decodeString(String str) {
        restart: while (true) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            sb.append((char) (charArray[i] ^ 0x400ea));
                            int key = batchResultTokenKeys[1];
                            if (key >= 0) {
                                while (key % (0x4e276b3 ^ key) <= 0) {}
                            }
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (charArray[i] ^ 0x5862c526));
                            int key = batchResultTokenKeys[2];
                            if (key >= 0 && key % (0x534dbf1 ^ key) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (charArray[i] ^ 0x50d11d99));
                            int key = batchResultTokenKeys[3];
                            if (key >= 0 && key % (0x31427e6 ^ key) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    default:
                        {
                            sb.append((char) ~charArray[i]);
                            int key = batchResultTokenKeys[0];
                            if (key >= 0) {
                                int value;
                                do {
                                    value = key % (0x34602da ^ key);
                                    key = 97098938;
                                } while (value != 97098938);
                            }
                            break;
                        }
                }
            }
            return sb.toString();
        }
    }

    /**
     * The static initializer sets this table, and it runs before any static method of the class
     * can execute, so decodeString always sees the filled table even though the field is declared
     * after it.
     */
    private static int[] batchResultTokenKeys = {97098938, 78358026, 68866263, 184808};
    /**
     * The class is final, so protected access here only extends reach to code in the same package.
     * The field is assigned once, in the constructor.
     */
    protected final int mId;

    /**
     * Stores id unchanged and accepts any int, including zero and negative values.
     */
    BatchResultToken(int id) {
        this.mId = id;
    }
}
