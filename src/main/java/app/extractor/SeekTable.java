/*
 * Maps a playback time to a byte offset through two parallel arrays, one of times and one of
 * offsets. It reports seeking as possible in every case.
 */
package app.extractor;

import app.drm.util.SearchUtil;

public final class SeekTable implements SeekMap {
    private static int[] encodedOffsets = new int[]{3267430, 60236478, 47624833, 51928310};
    /**
     * Indexed in step with timesUs: offsets[i] is the byte offset for timesUs[i].
     */
    public final long[] offsets;
    public final long[] timesUs;

    /**
     * Stores the given offsets and timesUs arrays by reference; sizes supplies only a length and
     * durationsUs is not kept.
     */
    public SeekTable(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        int tableSize = sizes.length;
        this.offsets = offsets;
        this.timesUs = timesUs;
    }

    // Decodes a string by XOR-ing each char with a key picked by its position.
    private static String decodeSeekText(String encodedText) {
        // A restart throws away the builder and decodes from index 0 again, so the output depends
        // only on encodedText.
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] inputChars = encodedText.toCharArray();
            for (int index = 0; index < inputChars.length; index++) {
                switch (index % 4) {
                    case 0: {
                        result.append((char) (inputChars[index] ^ 0x364d2));
                        int guard = encodedOffsets[1];
                        break;
                    }
                    case 1: {
                        result.append((char) (inputChars[index] ^ 0x582a6a29));
                        int guard = encodedOffsets[2];
                        if (guard >= 0) {
                            int masked;
                            do {
                                masked = guard & (0x4c67e9 ^ guard);
                                guard = 43159552;
                            } while (masked != 43159552);
                        }
                        break;
                    }
                    case 2: {
                        result.append((char) (inputChars[index] ^ 0x4f5600cb));
                        int guard = encodedOffsets[3];
                        if (guard >= 0) {
                            while (guard % (0x386c55a ^ guard) <= 0) {
                            }
                        }
                        break;
                    }
                    default: {
                        // The last slot of every four inverts the char's bits instead of XOR-ing
                        // it with a key.
                        result.append((char) ~inputChars[index]);
                        int guard = encodedOffsets[0];
                        if (guard >= 0 && guard % (0x385edca ^ guard) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }
            return result.toString();
        }
    }

    @Override
    public boolean isSeekable() {
        // Returns true whatever the table holds, even when it is empty.
        return true;
    }

    @Override
    public long getOffset(long timeUs) {
        // SearchUtil.binarySearch picks an index into timesUs for timeUs, and the offset at that
        // same index is returned, so timesUs must be sorted and both arrays must have the same
        // length.
        return this.offsets[SearchUtil.binarySearch(this.timesUs, timeUs, true, true)];
    }
}
