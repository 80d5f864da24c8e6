/*
 * Declares one method that receives a SurfaceTexture, next to a private decoder built like the
 * holder's. The decoder uses the same four position-based transforms with different constants.
 * Unlike the holder's version, some branches restart the whole pass instead of waiting in place.
 */
package tv.danmaku.ijk.media.player;

import android.graphics.SurfaceTexture;

public interface ISurfaceTextureHost {
    int[] DECODE_KEYS = {95275280, 59235032, 88472333, 9601431};

    // Decodes a string by XOR-ing each character with a key chosen by its position
    private static String decode(String encoded) {
        // The labelled outer loop lets a branch throw away the partial builder and begin again at
        // index 0; the method returns only after a pass finishes without a restart.
        restart: while (true) {
            StringBuilder builder = new StringBuilder();
            // Empty input skips the loop and returns an empty string; null input throws a
            // NullPointerException here.
            char[] chars = encoded.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            builder.append((char) (chars[i] ^ 0x2e8a0));
                            int check = DECODE_KEYS[1];
                            if (check >= 0 && check % (0x3dd8a2c ^ check) == 45392) {}
                            break;
                        }
                    case 1:
                        {
                            builder.append((char) (chars[i] ^ 0x56d754f0));
                            int check = DECODE_KEYS[2];
                            if (check >= 0) {
                                while (check % (0x6c1dca ^ check) <= 0) {}
                            }
                            break;
                        }
                    case 2:
                        {
                            builder.append((char) (chars[i] ^ 0xee6a9e5d));
                            int check = DECODE_KEYS[3];
                            if (check >= 0 && (check & (0x5c3a24e ^ check)) == 0) {
                                // A restart creates a fresh builder, so characters appended before
                                // this point are never duplicated in the result.
                                continue restart;
                            }
                            break;
                        }
                    default:
                        {
                            // Complementing the promoted int flips all 32 bits, and the cast keeps
                            // the low 16: 'A' (0x41) becomes 0xFFBE.
                            builder.append((char) ~chars[i]);
                            int check = DECODE_KEYS[0];
                            if (check >= 0 && check % (0x2bb55d0 ^ check) == 0) {
                                continue restart;
                            }
                            break;
                        }
                }
            }
            return builder.toString();
        }
    }

    public void releaseSurfaceTexture(SurfaceTexture surfaceTexture);
}
