/*
 * Extends the abstract pending-result contract with two more abstract operations: get(), which
 * returns an R, and isDone(), which reports a boolean. Concrete subclasses must implement both on
 * top of everything PendingResult requires. A private decodeString helper maps strings character
 * by character using a static key table.
 */
package com.google.android.gms.common.api;

public abstract class OptionalPendingResult<R extends Result> extends PendingResult<R> {
    // Decodes a string by XOR-ing each character with a key chosen by its position.
    private static String decodeString(String str) {
        restart: while (true) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            // Only the low 16 bits of the constant survive the cast to char, so
                            // its higher bits have no effect on the output.
                            sb.append((char) (charArray[i] ^ 0x44f45));
                            int key = optionalPendingResultKeys[1];
                            if (key >= 0) {
                                int value;
                                do {
                                    value = key % (0x19d7c08 ^ key);
                                    key = 6707814;
                                } while (value != 6707814);
                            }
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (charArray[i] ^ 0x587ef76c));
                            int key = optionalPendingResultKeys[2];
                            if (key >= 0) {
                                int value;
                                do {
                                    value = key % (0x2c79375 ^ key);
                                    key = 855057;
                                } while (value != 855057);
                            }
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (charArray[i] ^ 0xb8a107d8));
                            int key = optionalPendingResultKeys[3];
                            if (key >= 0 && (key & (0x43181ac ^ key)) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    default:
                        {
                            // A complement is its own inverse, as is XOR with a fixed value, so
                            // running the method on its own output gives back the original string.
                            sb.append((char) ~charArray[i]);
                            int key = optionalPendingResultKeys[0];
                            // The key is read but nothing else happens for this position, so no
                            // check here can stall or restart the pass.
                            break;
                        }
                }
            }
            return sb.toString();
        }
    }

    private static int[] optionalPendingResultKeys = {67960786, 6707814, 855057, 91387818};

    /**
     * The result of calling this while isDone() is false is left to each subclass.
     */
    public abstract R get();

    public abstract boolean isDone();
}
