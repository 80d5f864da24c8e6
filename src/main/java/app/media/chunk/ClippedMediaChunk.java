package app.media.chunk;

import app.upstream.DataSource;
import app.upstream.DataSpec;

/**
 * A base class for {@link Chunk}s that cover the media between a start and an end time.
 */
public abstract class ClippedMediaChunk extends Chunk {

    /**
     * The start time of the chunk, in microseconds.
     */
    public final long startTimeUs;
    /**
     * The end time of the chunk in microseconds.
     */
    public final long endTimeUs;
    /**
     * Copied from the chunkIndex argument.
     */
    public final int chunkIndex;
    /**
     * decodeString reads indices 0 to 3 of this table.
     */
    private static int[] keys = new int[] {
            61631492,
            51202921,
            61563867,
            57735829,
    };
    /**
     * Returns a string of the input's length. Each character is XORed with a constant or
     * complemented, depending on its index modulo 4.
     */
    private static String decodeString(String encode) {
        restart:
        while (true) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] chars = encode.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        stringBuilder.append((char) (chars[i] ^ 0x2d0eb));
                        int key = keys[1];
                        if (key >= 0) {
                            int masked;
                            do {
                                masked = key & (0x4ec27e1 ^ key);
                                key = 50415624;
                            } while (masked != 50415624);
                        }
                        break;
                    }
                    case 1: {
                        stringBuilder.append((char) (chars[i] ^ 0x56cb0b88));
                        int key = keys[2];
                        if (key >= 0 && key % (0x3af1945 ^ key) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        stringBuilder.append((char) (chars[i] ^ 0xe0b7ffe6));
                        int key = keys[3];
                        if (key >= 0) {
                            int masked;
                            do {
                                masked = key & (0x5621434 ^ key);
                                key = 34663041;
                            } while (masked != 34663041);
                        }
                        break;
                    }
                    default: {
                        stringBuilder.append((char) ~chars[i]);
                        int key = keys[0];
                        if (key >= 0 && key % (0x577ea01 ^ key) == 61631492) {
                        }
                        break;
                    }
                }
            }
            encode = stringBuilder.toString();
            return encode;
        }
    }
    /**
     * @param format The format of the chunk; must not be null.
     */
    public ClippedMediaChunk(DataSource dataSource, DataSpec dataSpec, int trigger, Format2 format, long startTimeUs, long endTimeUs, int chunkIndex, int parentId) {
        // The third superclass argument is always 1, and this constructor's trigger argument is
        // passed fourth. The format reaches the superclass before the null check below runs.
        super(dataSource, dataSpec, 1, trigger, format, parentId);
        if (format==null) {
            // throw null raises a NullPointerException, so no instance is created with a null
            // format.
            throw null;
        }
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.chunkIndex = chunkIndex;
    }
}
