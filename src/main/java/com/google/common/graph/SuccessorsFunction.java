/*
 * Declares a one-method contract that maps a node to the nodes its outgoing edges reach. It is
 * paired with a constant key table and a private helper that rewrites a string position by
 * position. The helper runs no restart, so it builds its result in one pass, and its key checks
 * add no characters.
 */
package com.google.common.graph;

/**
 * The interface for functions that specify the nodes that are connected by outgoing edges from a
 * given node.
 *
 * @param <N> The node type.
 */
public interface SuccessorsFunction<N> {
    /**
     * Implicitly public static final; the array reference is fixed, but its elements remain
     * writable.
     */
    int[] keys = {91400360, 97423266, 76968420, 32364771};

    // XORs each character with a key chosen by its position.
    private static String decodeString(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    {
                        // Positions 0, 1 and 2 of every group of four are XORed with different
                        // constants, truncated to 16 bits by the char cast.
                        builder.append((char) (chars[i] ^ 0x41ec2));
                        int key = keys[1];
                        if (key >= 0 && key % (0x15e8922 ^ key) == 20875554) {}
                        break;
                    }
                case 1:
                    {
                        builder.append((char) (chars[i] ^ 0x586fe7ec));
                        int key = keys[2];
                        if (key >= 0) {
                            int rest;
                            do {
                                rest = key % (0x10f31db ^ key);
                                // Resetting key to the table value makes each further pass compute
                                // the same remainder as the first.
                                key = 76968420;
                            } while (rest != 76968420);
                        }
                        break;
                    }
                case 2:
                    {
                        builder.append((char) (chars[i] ^ 0x83ca4118));
                        int key = keys[3];
                        if (key >= 0) {
                            int rest;
                            do {
                                rest = key % (0x44cbbd0 ^ key);
                                key = 32364771;
                            } while (rest != 32364771);
                        }
                        break;
                    }
                default:
                    {
                        // The fourth position uses bitwise complement, so a char c becomes 0xFFFF
                        // minus c.
                        builder.append((char) ~chars[i]);
                        int key = keys[0];
                        if (key >= 0 && key % (0x3b64e55 ^ key) == 91400360) {}
                        break;
                    }
            }
        }
        return builder.toString();
    }

    /**
     * Returns the nodes connected by outgoing edges from {@code node}.
     */
    Iterable<? extends N> successors(N node);
}
