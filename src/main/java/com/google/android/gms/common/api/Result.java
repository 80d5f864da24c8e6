/*
 * Declares the one method every result type must provide, getStatus, which returns its Status. The
 * interface also holds a constant key table and a private static decodeString helper. The helper
 * maps each character through XOR or a complement according to its index mod 4, and restarts the
 * pass when a case's check asks for it.
 */
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();

    // Decodes a string by XOR-ing each character with a key chosen by its position.
    private static String decodeString(String str) {
        // The label lets the case 2 branch abandon the pass. The rebuilt pass reads the same
        // input, so the output does not depend on how many restarts happen.
        restart: while (true) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            sb.append((char) (charArray[i] ^ 0x55a93));
                            int key = resultKeys[1];
                            if (key >= 0) {
                                while (key % (0x3b8a470 ^ key) <= 0) {}
                            }
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (charArray[i] ^ 0x5a08b02b));
                            int key = resultKeys[2];
                            if (key >= 0) {
                                int value;
                                do {
                                    value = key & (0x3335742 ^ key);
                                    key = 79724680;
                                } while (value != 79724680);
                            }
                            break;
                        }
                    case 2:
                        {
                            // Indices 2, 6, 10 and so on land here, and the appended character
                            // keeps only the low 16 bits of the XOR.
                            sb.append((char) (charArray[i] ^ 0x9ebbfae4));
                            int key = resultKeys[3];
                            if (key >= 0 && key % (0x47f4847 ^ key) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    default:
                        {
                            sb.append((char) ~charArray[i]);
                            int key = resultKeys[0];
                            if (key >= 0) {
                                int value;
                                do {
                                    value = key & (0x5572fe5 ^ key);
                                    key = 11042840;
                                } while (value != 11042840);
                            }
                            break;
                        }
                }
            }
            return sb.toString();
        }
    }

    /**
     * Although it is declared after the method, this interface constant is initialised when the
     * interface is initialised, before the static method body can run.
     */
    int[] resultKeys = {29010108, 54213433, 99734408, 52700996};
}
