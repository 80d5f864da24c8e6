/*
 * Adapts a platform MediaDrm.KeyRequest to KeyRequestInfo, so callers read the license server URL
 * and payload through that interface. Both getters read the wrapped request on each call.
 */
package app.drm;

import android.media.MediaDrm;

/** Proxies the functions on the MediaDrm.KeyRequest class. */
public class KeyRequestWrapper implements DrmRequestTypes.KeyRequestInfo {

    /**
     * Feeds the branch checks in the unmasking helper below.
     */
    private static int[] keyWrapTable = new int[] { 31501417, 91856390, 20399869, 20631340 };

    /** Decodes a string whose characters were masked by position. */
    private static String unscramble5(String input) {
        // Positional unmasking: XOR at indices 0 to 2 and a complement at index 3, with indices 1
        // and 3 also running seeded loops after their append.
        StringBuilder output = new StringBuilder();
        char[] CS = input.toCharArray();
        for (int i = 0; i < CS.length; i++) {
            switch (i % 4) {
                case 0:
                    output.append((char) (CS[i] ^ 0x51C44));
                    break;
                case 1: {
                    output.append((char) (CS[i] ^ 0x59EE55CA));
                    int seed = keyWrapTable[2];
                    if (seed >= 0) {
                        int mixed;
                        do {
                            mixed = seed & (seed ^ 0x5C74F96);
                            seed = 3145833;
                        } while (mixed != 3145833);
                    }
                    break;
                }
                case 2:
                    output.append((char) (CS[i] ^ 0xE1E3E353));
                    if (keyWrapTable[3] >= 0) {
                        while ((keyWrapTable[3] & (keyWrapTable[3] ^ 0x1877552)) <= 0) {
                        }
                    }
                    break;
                default: {
                    output.append((char) (~(CS[i])));
                    int seed = keyWrapTable[0];
                    if (seed >= 0) {
                        int mixed;
                        do {
                            mixed = seed % (seed ^ 0x39FC048);
                            seed = 31501417;
                        } while (mixed != 31501417);
                    }
                    break;
                }
            }
        }
        return output.toString();
    }

    public final MediaDrm.KeyRequest request;

    /**
     * The MediaDrmWrapper argument is not kept, and request is not null-checked, so a null request
     * fails only when a getter is called.
     */
    public KeyRequestWrapper(MediaDrmWrapper drm, MediaDrm.KeyRequest request) {
        this.request = request;
    }

    @Override
    public String getUrl() {
        // Returns the platform's default URL for the request.
        return request.getDefaultUrl();
    }

    @Override
    public byte[] getData() {
        // Returns the request body as MediaDrm supplies it; nothing is copied here.
        return request.getData();
    }
}
