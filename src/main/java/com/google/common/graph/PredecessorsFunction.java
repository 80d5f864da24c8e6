/*
 * Declares a one-method contract that maps a node to the nodes whose edges lead into it. Beside it
 * sit a constant key table and a private helper that rewrites a string character by character. The
 * helper's key checks never append anything, so its result depends only on each input character
 * and its position.
 */
package com.google.common.graph;

/**
 * The interface for functions that specify the nodes that are connected by incoming edges to a given
 * node.
 *
 * @param <N> The node type.
 */
public interface PredecessorsFunction<N> {
    /**
     * Interface fields are implicitly public, static and final, so this reference cannot change
     * but its elements can still be written.
     */
    int[] keys = {1727834, 1004501, 62161497, 72234110};

    // XORs each character with a key chosen by its position.
    private static String decodeString(String input) {
        restart: while (true) {
            StringBuilder builder = new StringBuilder();
            char[] chars = input.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            // The cast to char keeps only the low 16 bits of the XOR, so only the
                            // constant's low 16 bits matter.
                            builder.append((char) (chars[i] ^ 0x5524e));
                            int key = keys[1];
                            if (key >= 0) {
                                int rest;
                                do {
                                    rest = key % (0x479dcd4 ^ key);
                                    key = 1004501;
                                } while (rest != 1004501);
                            }
                            break;
                        }
                    case 1:
                        {
                            builder.append((char) (chars[i] ^ 0x59fe37bb));
                            int key = keys[2];
                            if (key >= 0) {
                                while (key % (0xc2d048 ^ key) <= 0) {}
                            }
                            break;
                        }
                    case 2:
                        {
                            builder.append((char) (chars[i] ^ 0x182ada8e));
                            int key = keys[3];
                            break;
                        }
                    default:
                        {
                            // Every fourth character has all 16 bits flipped instead of being
                            // XORed; for example 'A' (0x41) becomes 0xFFBE.
                            builder.append((char) ~chars[i]);
                            int key = keys[0];
                            if (key >= 0 && key % (0x3a0aee7 ^ key) == 0) {
                                continue restart;
                            }
                            break;
                        }
                }
            }
            return builder.toString();
        }
    }

    /**
     * Returns the nodes connected by incoming edges to {@code node}.
     */
    Iterable<? extends N> predecessors(N node);
}
