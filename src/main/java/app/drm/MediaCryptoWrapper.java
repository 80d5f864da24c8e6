/*
 * Wraps a platform MediaCrypto as a CryptoHandle, so DRM code can pass it wherever that marker
 * type is required. The wrapper adds no behaviour and exposes the instance through a public final
 * field.
 */
package app.drm;

import android.annotation.TargetApi;
import android.media.MediaCrypto;

/** Decrypter handle wrapping a MediaCrypto. */
@TargetApi(16)
public final class MediaCryptoWrapper implements CryptoHandle {

    /**
     * Read by the checks in unscramble4: entries 0 and 2 can restart decoding, and entries 1 and 3
     * guard loops.
     */
    private static int mediaCryptoTable[] = new int[] { 42874160, 45813084, 6764698, 60836201 };

    /** Decodes a string whose characters were masked by position. */
    private static String unscramble4(String input) {
        // A check that holds abandons the partial builder and restarts from the first character.
        // The return after a full pass is the only exit.
        outer: while (true) {
            StringBuilder output = new StringBuilder();
            char[] CS = input.toCharArray();
            for (int i = 0; i < CS.length; i++) {
                switch (i % 4) {
                    case 0:
                        output.append((char) (CS[i] ^ 0x1C846));
                        if (mediaCryptoTable[1] >= 0) {
                            while ((mediaCryptoTable[1] & (mediaCryptoTable[1] ^ 0x3240DB1)) <= 0) {
                            }
                        }
                        break;
                    case 1:
                        output.append((char) (CS[i] ^ 0x56695A68));
                        if (mediaCryptoTable[2] >= 0 && (mediaCryptoTable[2] & (mediaCryptoTable[2] ^ 0x34B4ACC)) == 0) {
                            continue outer;
                        }
                        break;
                    case 2:
                        output.append((char) (CS[i] ^ 0x21C5A420));
                        if (mediaCryptoTable[3] >= 0) {
                            while ((mediaCryptoTable[3] & (mediaCryptoTable[3] ^ 0x760ABC)) <= 0) {
                            }
                        }
                        break;
                    default:
                        output.append((char) (~(CS[i])));
                        if (mediaCryptoTable[0] >= 0 && mediaCryptoTable[0] % (mediaCryptoTable[0] ^ 0x468AC1D) == 0) {
                            continue outer;
                        }
                        break;
                }
            }
            return output.toString();
        }
    }

    /**
     * Never null once constructed, because the constructor rejects null.
     */
    public final MediaCrypto crypto;

    public MediaCryptoWrapper(MediaCrypto crypto) {
        // Throws a NullPointerException with no message, so a wrapper cannot exist without a
        // MediaCrypto.
        if (crypto == null) {
            throw new NullPointerException();
        }
        this.crypto = crypto;
    }

}
