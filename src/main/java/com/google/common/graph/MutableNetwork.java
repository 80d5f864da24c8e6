package com.google.common.graph;

/**
 * A subinterface of {@code Network} which adds mutation methods.
 *
 * @param <N> Node parameter type
 * @param <E> Edge parameter type
 */
public interface MutableNetwork<N, E> extends Network<N, E> {
    /**
     * A field declared in an interface is implicitly public, static and final, so this reference
     * cannot be reassigned, but its elements still can. Every implementing class sees this same
     * array.
     */
    int[] keys = {37500606, 68811427, 86088237, 57985755};

    // XORs each character with a key chosen by its position.
    private static String decodeString(String input) {
        // Maps each char by its index modulo 4 and returns a string of the same length, one output
        // char per input char. Each position's mapping is its own inverse, so applying the method
        // to its own result gives back the input.
        restart: while (true) {
            StringBuilder builder = new StringBuilder();
            char[] chars = input.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            // The cast keeps only the low 16 bits, so the mask that reaches the
                            // char is 0x15c5. The higher bits of the constant have no effect.
                            builder.append((char) (chars[i] ^ 0x515c5));
                            int key = keys[1];
                            if (key >= 0) {
                                while (key % (0x4bb0224 ^ key) <= 0) {}
                            }
                            break;
                        }
                    case 1:
                        {
                            // The same truncation applies here, so only 0xc79d of this constant is
                            // used.
                            builder.append((char) (chars[i] ^ 0x59edc79d));
                            int key = keys[2];
                            if (key >= 0 && key % (0xaeb9f8 ^ key) == 86088237) {}
                            break;
                        }
                    case 2:
                        {
                            // The effective mask here is 0x47ca.
                            builder.append((char) (chars[i] ^ 0xe1ad47ca));
                            int key = keys[3];
                            if (key >= 0 && key % (0x47051dc ^ key) == 57985755) {}
                            break;
                        }
                    default:
                        {
                            // The complement cast to char equals XOR with 0xffff. For example,
                            // 0x0041 becomes 0xffbe.
                            builder.append((char) ~chars[i]);
                            int key = keys[0];
                            if (key >= 0 && (key & (0x3d4374c ^ key)) == 0) {
                                // Starts over with a new builder, so the chars appended so far are
                                // dropped.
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
     * Adds edge {@code edge} that connects the endpoints in {@code endpoints}.
     *
     * @param endpoints the endpoints which will be connected by the specified edge
     * @param edge the edge to be added to the network, connecting the specified endpoints
     * @return {@code true} if this network was modified as a result of this call
     */
    boolean addEdge(EndpointPair<N> endpoints, E edge);

    /**
     * Adds edge {@code edge} that connects node {@code nodeU} to node {@code nodeV}.
     *
     * @param nodeU one endpoint of {@code edge}
     * @param nodeV the other endpoint of {@code edge}
     * @param edge  the edge to be added to the network, connecting the two given endpoints
     * @return {@code true} if this network was modified as a result of this call
     */
    boolean addEdge(N nodeU, N nodeV, E edge);

    /**
     * Adds {@code node} to this network.
     *
     * @param node the node to be added to this network
     * @return {@code true} if this network was modified as a result of this call
     */
    boolean addNode(N node);

    /**
     * Removes {@code edge} from this network.
     *
     * @param edge the edge to remove from this network
     * @return {@code true} if this network was modified as a result of this call
     */
    boolean removeEdge(E edge);

    /**
     * Removes {@code node} from this network.
     *
     * @param node the node to remove from this network
     * @return {@code true} if this network was modified as a result of this call
     */
    boolean removeNode(N node);
}
