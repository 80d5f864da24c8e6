/*
 * Adapts a platform MediaDrm.ProvisionRequest to ProvisionRequestInfo. Provisioning code then
 * reads the server URL and request bytes through the same interface shape as key requests. Both
 * getters read the wrapped request on each call and hold no copy.
 */
package app.drm;

import android.media.MediaDrm;

/** Proxies the functions on the MediaDrm.ProvisionRequest class. */
public class ProvisionRequestWrapper implements DrmRequestTypes.ProvisionRequestInfo {

    /**
     * Feeds the loops that follow each append in unscramble6.
     */
    private static int[] provisionWrapTable = new int[] { 53951926, 17221919, 97396788, 31147047 };

    /** Decodes a string whose characters were masked by position. */
    private static String unscramble6(String input) {
        // Unmasks by index modulo 4: XOR with a constant at 0 to 2 and a complement at 3, every
        // result cut to 16 bits by the char cast. Empty input returns an empty string.
        StringBuilder output = new StringBuilder();
        char[] CS = input.toCharArray();
        for (int i = 0; i < CS.length; i++) {
            switch (i % 4) {
                case 0:
                    output.append((char) (CS[i] ^ 0x22094));
                    if (provisionWrapTable[1] >= 0) {
                        while ((provisionWrapTable[1] & (provisionWrapTable[1] ^ 0x327D358)) <= 0) {
                        }
                    }
                    break;
                case 1: {
                    output.append((char) (CS[i] ^ 0x5686D79E));
                    // The table entry seeds only the first pass; later passes reuse the constant
                    // set at the end of the body.
                    int seed = provisionWrapTable[2];
                    if (seed >= 0) {
                        int mixed;
                        do {
                            mixed = seed % (seed ^ 0x4D0C025);
                            seed = 3383263;
                        } while (mixed != 3383263);
                    }
                    break;
                }
                case 2:
                    output.append((char) (CS[i] ^ 0xE0EB617D));
                    if (provisionWrapTable[3] >= 0) {
                        while ((provisionWrapTable[3] & (provisionWrapTable[3] ^ 0x50424B7)) <= 0) {
                        }
                    }
                    break;
                default: {
                    output.append((char) (~(CS[i])));
                    int seed = provisionWrapTable[0];
                    if (seed >= 0) {
                        int mixed;
                        do {
                            mixed = seed & (seed ^ 0x5566B8C);
                            seed = 35722290;
                        } while (mixed != 35722290);
                    }
                    break;
                }
            }
        }
        return output.toString();
    }

    /**
     * Public final; the wrapped platform request, which is not null-checked.
     */
    public final MediaDrm.ProvisionRequest request;

    /**
     * The MediaDrmWrapper argument is not stored, and a null request fails only when a getter
     * runs.
     */
    public ProvisionRequestWrapper(MediaDrmWrapper drm, MediaDrm.ProvisionRequest request) {
        this.request = request;
    }

    @Override
    public String getUrl() {
        // Returns the platform's default provisioning URL.
        return request.getDefaultUrl();
    }

    @Override
    public byte[] getData() {
        // Returns the request bytes as MediaDrm supplies them.
        return request.getData();
    }
}
