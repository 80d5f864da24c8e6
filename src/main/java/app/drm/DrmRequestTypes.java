/*
 * Groups the request-side contracts for MediaDrm. KeyRequestInfo and ProvisionRequestInfo expose a
 * server URL and an opaque payload, and KeyRequestWrapper and ProvisionRequestWrapper implement
 * them around the platform request objects. SessionListener is the callback type that
 * DrmEventListener holds and casts to a controller sink. The outer interface and SessionListener
 * are typed over a CryptoHandle subtype but declare no methods that use it. Each interface also
 * carries a static table and a private helper that unmasks strings by character position.
 */
package app.drm;

/** Request types and session listener used with MediaDrm. */
public interface DrmRequestTypes<T extends CryptoHandle> {

    /**
     * Implicitly public static final; entries 0 to 3 drive the restart checks in the helper below.
     */
    static int requestDecodeTable[] = new int[] { 18556559, 12598984, 47558878, 80009122 };

    /** Decodes a string whose characters were masked by position. */
    private static String unscramble(String input) {
        // The labelled loop lets any of the checks below discard the partial output and restart
        // from index 0 with a new builder. The only exit is the return after a full pass.
        outer: while (true) {
            StringBuilder output = new StringBuilder();
            char[] CS = input.toCharArray();
            for (int i = 0; i < CS.length; i++) {
                switch (i % 4) {
                    case 0:
                        // Index 0 of each group of four: the XOR result is cast to char, so only
                        // its low 16 bits survive.
                        output.append((char) (CS[i] ^ 0x2AD76));
                        if (requestDecodeTable[1] >= 0 && requestDecodeTable[1] % (requestDecodeTable[1] ^ 0x4CA89D1) == 12598984) {

                        }
                        break;
                    case 1:
                        output.append((char) (CS[i] ^ 0x56BD64E6));
                        if (requestDecodeTable[2] >= 0 && (requestDecodeTable[2] & (requestDecodeTable[2] ^ 0x533440D)) == 0) {
                            continue outer;
                        }
                        break;
                    case 2:
                        output.append((char) (CS[i] ^ 0xAD927DAA));
                        if (requestDecodeTable[3] >= 0 && (requestDecodeTable[3] & (requestDecodeTable[3] ^ 0x1FD5367)) == 0) {
                            continue outer;
                        }
                        break;
                    default:
                        // Every fourth character is complemented; a char 0x0041 becomes 0xFFBE
                        // after the cast.
                        output.append((char) (~(CS[i])));
                        if (requestDecodeTable[0] >= 0 && (requestDecodeTable[0] & (requestDecodeTable[0] ^ 0x1023A6C)) == 0) {
                            continue outer;
                        }
                        break;
                }
            }
            return output.toString();
        }
    }

    /**
     * Read-only view of a key request, which KeyRequestWrapper backs with MediaDrm.KeyRequest.
     */
    interface KeyRequestInfo {

        static int keyRequestTable[] = new int[] { 15346187, 46104409, 83274675, 7700992 };

        /** Decodes a string whose characters were masked by position. */
        private static String unscramble(String input) {
            // Same restart structure as the outer helper, but here only the check at index 1 can
            // send decoding back to the first character.
            outer: while (true) {
                StringBuilder output = new StringBuilder();
                char[] CS = input.toCharArray();
                for (int i = 0; i < CS.length; i++) {
                    switch (i % 4) {
                        case 0:
                            output.append((char) (CS[i] ^ 0x3690B));
                            if (keyRequestTable[1] >= 0 && keyRequestTable[1] % (keyRequestTable[1] ^ 0x39A72F4) == 7693311) {

                            }
                            break;
                        case 1:
                            output.append((char) (CS[i] ^ 0x582ADF81));
                            if (keyRequestTable[2] >= 0 && (keyRequestTable[2] & (keyRequestTable[2] ^ 0x144E82A)) == 0) {
                                continue outer;
                            }
                            break;
                        case 2:
                            output.append((char) (CS[i] ^ 0x50A837EA));
                            if (keyRequestTable[3] >= 0 && keyRequestTable[3] % (keyRequestTable[3] ^ 0x15AD821) == 7700992) {

                            }
                            break;
                        default:
                            output.append((char) (~(CS[i])));
                            break;
                    }
                }
                return output.toString();
            }
        }

        /**
         * Server URL to which the payload is sent; the wrapper returns the platform's default URL.
         */
        String getUrl();
        /**
         * Opaque request bytes to post to that URL.
         */
        byte[] getData();
    }

    /**
     * Read-only view of a provisioning request, backed by MediaDrm.ProvisionRequest in
     * ProvisionRequestWrapper.
     */
    interface ProvisionRequestInfo {
        static int provisionDecodeTable[] = new int[] { 47052808, 86000511, 8145079, 70359096 };

        /** Decodes a string whose characters were masked by position. */
        private static String unscramble(String input) {
            // Here the checks at indices 0, 1 and 3 can restart decoding from the first character,
            // while index 2 runs a seeded loop instead.
            outer: while (true) {
                StringBuilder output = new StringBuilder();
                char[] CS = input.toCharArray();
                for (int i = 0; i < CS.length; i++) {
                    switch (i % 4) {
                        case 0:
                            output.append((char) (CS[i] ^ 0x31254));
                            if (provisionDecodeTable[1] >= 0 && (provisionDecodeTable[1] & (provisionDecodeTable[1] ^ 0x4ECA296)) == 0) {
                                continue outer;
                            }
                            break;
                        case 1:
                            output.append((char) (CS[i] ^ 0x580DC2E0));
                            if (provisionDecodeTable[2] >= 0 && provisionDecodeTable[2] % (provisionDecodeTable[2] ^ 0x2103663) == 0) {
                                continue outer;
                            }
                            break;
                        case 2: {
                            output.append((char) (CS[i] ^ 0xE75B81CA));
                            // The table value seeds only the first pass. The loop then reuses the
                            // constant set in its body until the masked result matches it.
                            int seed = provisionDecodeTable[3];
                            if (seed >= 0) {
                                int mixed;
                                do {
                                    mixed = seed & (seed ^ 0x4AAB08);
                                    seed = 70324272;
                                } while (mixed != 70324272);
                            }
                            break;
                        }
                        default:
                            output.append((char) (~(CS[i])));
                            if (provisionDecodeTable[0] >= 0 && provisionDecodeTable[0] % (provisionDecodeTable[0] ^ 0x2E9FBE5) == 0) {
                                continue outer;
                            }
                            break;
                    }
                }
                return output.toString();
            }
        }

        /**
         * Same contract as KeyRequestInfo.getUrl, for the provisioning server.
         */
        String getUrl();
        /**
         * Provisioning request bytes for that server.
         */
        byte[] getData();
    }

    /**
     * Callback type for session events. DrmEventListener stores one and expects it to be a
     * DrmSessionController.SessionEventSink at runtime.
     */
    interface SessionListener<T extends CryptoHandle> {

        static int listenerDecodeTable[] = new int[] { 23228836, 96749456, 67205455, 43986386 };

        /** Decodes a string whose characters were masked by position. */
        private static String unscramble(String input) {
            // Unlike the helpers above, this one never restarts: each character is unmasked once,
            // in a single pass.
            StringBuilder output = new StringBuilder();
            char[] CS = input.toCharArray();
            for (int i = 0; i < CS.length; i++) {
                switch (i % 4) {
                    case 0:
                        output.append((char) (CS[i] ^ 0x3195E));
                        break;
                    case 1:
                        output.append((char) (CS[i] ^ 0x580EA41E));
                        if (listenerDecodeTable[2] >= 0) {
                            while (listenerDecodeTable[2] % (listenerDecodeTable[2] ^ 0x154ACC0) <= 0) {
                            }
                        }
                        break;
                    case 2:
                        output.append((char) (CS[i] ^ 0xE8D707EA));
                        if (listenerDecodeTable[3] >= 0) {
                            while (listenerDecodeTable[3] % (listenerDecodeTable[3] ^ 0x2D833D2) <= 0) {
                            }
                        }
                        break;
                    default:
                        // The unary complement promotes the char to int, and the cast back keeps
                        // its low 16 bits.
                        output.append((char) (~CS[i]));
                        if (listenerDecodeTable[0] >= 0 && listenerDecodeTable[0] % (listenerDecodeTable[0] ^ 0x51334DA) == 23228836) {

                        }
                        break;
                }
            }
            return output.toString();
        }

    }
}
