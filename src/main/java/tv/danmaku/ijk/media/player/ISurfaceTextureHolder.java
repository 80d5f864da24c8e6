/*
 * Declares a contract for holding an Android SurfaceTexture through a getter and setter, and for
 * attaching an ISurfaceTextureHost. It also carries a private helper that rebuilds a string
 * character by character, choosing one of four transforms by position. Implementers only see the
 * three abstract methods; the key array and helper stay inside the interface.
 */
package tv.danmaku.ijk.media.player;

import android.graphics.SurfaceTexture;

public interface ISurfaceTextureHolder {
    int[] DECODE_KEYS = {53253178, 72875430, 37385226, 48096613};

    // Decodes a string by XOR-ing each character with a key chosen by its position
    private static String decode(String encoded) {
        StringBuilder builder = new StringBuilder();
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The position modulo 4 picks the branch; for example index 6 gives 2, so that
            // character is XOR-ed with the case 2 constant.
            switch (i % 4) {
                case 0:
                    {
                        // The int XOR is cast back to char, keeping only the low 16 bits, so only
                        // the key's low 16 bits shape the output.
                        builder.append((char) (chars[i] ^ 0x31bcb));
                        int check = DECODE_KEYS[1];
                        if (check >= 0) {
                            int result;
                            // Repeats until the remainder equals the constant assigned to check;
                            // after the first pass it works on that constant rather than the array
                            // element.
                            do {
                                result = check % (0x9b0242 ^ check);
                                check = 72875430;
                            } while (result != 72875430);
                        }
                        break;
                    }
                case 1:
                    {
                        builder.append((char) (chars[i] ^ 0x580ebae3));
                        int check = DECODE_KEYS[2];
                        break;
                    }
                case 2:
                    {
                        builder.append((char) (chars[i] ^ 0xe8e346c9));
                        int check = DECODE_KEYS[3];
                        if (check >= 0) {
                            while (check % (0x2f40b3a ^ check) <= 0) {}
                        }
                        break;
                    }
                default:
                    {
                        // The fourth position in each group is complemented instead of XOR-ed.
                        builder.append((char) ~chars[i]);
                        int check = DECODE_KEYS[0];
                        if (check >= 0) {
                            while ((check & (0x5e8f13 ^ check)) <= 0) {}
                        }
                        break;
                    }
            }
        }
        return builder.toString();
    }

    public SurfaceTexture getSurfaceTexture();

    public void setSurfaceTexture(SurfaceTexture surfaceTexture);

    public void setSurfaceTextureHost(ISurfaceTextureHost surfaceTextureHost);
}
