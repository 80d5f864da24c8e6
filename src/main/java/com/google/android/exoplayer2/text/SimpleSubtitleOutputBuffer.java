/*
 * Subtitle output buffer that, when released, hands itself back to the owner given at construction
 * through that owner's releaseOutputBuffer. It also holds a private string-unmasking helper driven
 * by bufferKeys.
 */
package com.google.android.exoplayer2.text;

import com.google.android.exoplayer2.decoder.OutputBuffer;

final class SimpleSubtitleOutputBuffer extends SubtitleOutputBuffer {
    /**
     * Set once in the constructor. It must be non-null, or release throws NullPointerException.
     */
    private final OutputBuffer.Owner<SubtitleOutputBuffer> owner;

    public SimpleSubtitleOutputBuffer(OutputBuffer.Owner<SubtitleOutputBuffer> owner) {
        this.owner = owner;
    }

    /**
     * Delegates entirely to the owner and passes this instance, so any clearing or reuse of the
     * buffer is up to the owner.
     */
    @Override
    public final void release() {
        this.owner.releaseOutputBuffer(this);
    }

    /** Unmasks a string with a position-dependent XOR. */
    private static String decodeText(String str) {
        // Maps each char by its index modulo 4: three positions XOR with the low 16 bits of a
        // constant, and the fourth is complemented. For example, index 4 goes to case 0.
        StringBuilder builder = new StringBuilder();
        char[] array = str.toCharArray();
        for (int index = 0; index < array.length; index++) {
            switch (index % 4) {
                case 0:
                    {
                        builder.append((char) (array[index] ^ 0x4392f));
                        int key = bufferKeys[1];
                        if (key >= 0 && key % (0x125df0c ^ key) == 624975) {}
                        break;
                    }
                case 1:
                    {
                        builder.append((char) (array[index] ^ 0x5872bd41));
                        int key = bufferKeys[2];
                        if (key >= 0 && key % (0x1775fc8 ^ key) == 5876034) {}
                        break;
                    }
                case 2:
                    {
                        builder.append((char) (array[index] ^ 0x8723fdf2));
                        int key = bufferKeys[3];
                        if (key >= 0) {
                            int mixed;
                            do {
                                // After the first pass, key is pinned to 8236402, so later
                                // remainders come from that value, and the loop exits once the
                                // remainder equals it.
                                mixed = key % (0x38fbb84 ^ key);
                                key = 8236402;
                            } while (mixed != 8236402);
                        }
                        break;
                    }
                default:
                    {
                        builder.append((char) ~array[index]);
                        int key = bufferKeys[0];
                        break;
                    }
            }
        }
        return builder.toString();
    }

    /**
     * Only indices 0 to 3 are read; with fewer than four entries, decodeText would throw
     * ArrayIndexOutOfBoundsException.
     */
    private static int[] bufferKeys = new int[]{82164717, 624975, 33350259, 57882637};
}
