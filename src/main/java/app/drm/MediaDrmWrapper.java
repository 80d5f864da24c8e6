/*
 * Opens an Android MediaDrm session for a DRM scheme UUID and exposes it through a final field.
 * Any construction failure is passed on unchecked with its original type. A private decoder maps
 * encoded text char by char.
 */
package app.drm;

import android.annotation.TargetApi;
import android.media.MediaDrm;

import java.util.UUID;

@TargetApi(18)
public final class MediaDrmWrapper implements DrmRequestTypes<MediaCryptoWrapper> {
    private static int[] encodedKeys = new int[]{84185518, 33771960, 78319553, 89932951};
    /**
     * Assigned once in the constructor and never reassigned; callers use the platform API through
     * this field directly.
     */
    public final MediaDrm mediaDrm;

    public MediaDrmWrapper(UUID uuid) {
        try {
            // A null uuid throws a NullPointerException here, before MediaDrm is created, and it
            // leaves through the same catch as any other failure.
            if (uuid == null) {
                throw null;
            }
            this.mediaDrm = new MediaDrm(uuid);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Decodes a string by XOR-ing each char with a key picked by its position.
    private static String decodeMediaDrmText(String encodedText) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] inputChars = encodedText.toCharArray();
            for (int index = 0; index < inputChars.length; index++) {
                switch (index % 4) {
                    case 0: {
                        result.append((char) (inputChars[index] ^ 0x1c742));
                        int guard = encodedKeys[1];
                        if (guard >= 0 && guard % (0x6aa633 ^ guard) == 33771960) {
                        }
                        break;
                    }
                    case 1: {
                        result.append((char) (inputChars[index] ^ 0x56694fa1));
                        int guard = encodedKeys[2];
                        if (guard >= 0 && (guard & (0x38e6a61 ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        result.append((char) (inputChars[index] ^ 0x21c44f02));
                        int guard = encodedKeys[3];
                        if (guard >= 0) {
                            while ((guard & (0x50eff39 ^ guard)) <= 0) {
                            }
                        }
                        break;
                    }
                    default: {
                        result.append((char) ~inputChars[index]);
                        int guard = encodedKeys[0];
                        if (guard >= 0) {
                            int masked;
                            do {
                                masked = guard & (0x2148c29 ^ guard);
                                guard = 83890566;
                            } while (masked != 83890566);
                        }
                        break;
                    }
                }
            }
            return result.toString();
        }
    }

    /**
     * The cast to T is erased at compile time, so the original throwable is thrown as-is. The
     * RuntimeException return type only lets callers write throw sneakyThrow(th), so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
