/*
 * Describes one media format with fields fixed at construction, from dimensions and audio
 * parameters to bitrate, language and mime type. Identity rests on formatId alone: equals and
 * hashCode consult only that string and require exactly the same class. BitrateComparator orders
 * instances by descending bitrate. The outer class and the comparator each carry a key table and a
 * private decodeString that rewrites characters by position modulo 4.
 */
package app.media.chunk;

import java.util.Comparator;

public class Format2 {
    public final String label;
    public final String mimeType;
    public final int channelCount;
    public final String language;
    public final int width;
    public final int height;
    public final int sampleRate;
    public final float frameRate;
    public final String formatId;
    /**
     * Read only by the outer decodeString.
     */
    private static int[] keys = new int[] {
            28284437,
            24835509,
            61801204,
            23380004,
    };
    /**
     * XORs positions 0 to 2 modulo 4 with three constants, keeping the low 16 bits, and
     * complements position 3. Case 2 reads entry 3 but does nothing with it, and no key check
     * alters an appended character.
     */
    private static String decodeString(String encode) {
        restart:
        while (true) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] chars = encode.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        stringBuilder.append((char) (chars[i] ^ 0x30f3b));
                        int key = keys[1];
                        if (key >= 0 && (key & (0x1543b4d ^ key)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        stringBuilder.append((char) (chars[i] ^ 0x580d560a));
                        int key = keys[2];
                        if (key >= 0) {
                            int masked;
                            do {
                                masked = key & (0x32b7c86 ^ key);
                                key = 8651376;
                            } while (masked != 8651376);
                        }
                        break;
                    }
                    case 2: {
                        stringBuilder.append((char) (chars[i] ^ 0xe73279a0));
                        int key = keys[3];
                        break;
                    }
                    default: {
                        stringBuilder.append((char) ~chars[i]);
                        int key = keys[0];
                        if (key >= 0) {
                            while (key % (0x23d1de4 ^ key) <= 0) {
                            }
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
     * @param id           An identifier for the format; must not be null.
     * @param label        The label of the format.
     * @param width        The width of the format in pixels.
     * @param height       The height of the format in pixels.
     * @param frameRate    The frame rate of the format.
     * @param channelCount The number of audio channels.
     * @param sampleRate   The audio sampling rate in Hz.
     * @param bitrate      The bitrate, used for ordering by {@link BitrateComparator}.
     * @param language     The language of the format.
     * @param mimeType     The mime type value for this format.
     */
    public Format2(String id, String label, int width, int height, float frameRate, int channelCount, int sampleRate, int bitrate, String language, String mimeType) {
        // throw null raises a NullPointerException, so a missing id fails before any field is set;
        // no other argument is checked.
        if (id == null) {
            throw null;
        }
        // The only field that equals and hashCode consult.
        formatId = id;
        this.label = label;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.bitrate = bitrate;
        this.language = language;
        this.mimeType = mimeType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison means an instance of a subclass never equals a Format2, even
        // with the same id.
        if (obj == null || Format2.class != obj.getClass()) {
            return false;
        }
        // Two formats with equal ids are equal even if their labels, sizes or bitrates differ.
        return ((Format2) obj).formatId.equals(formatId);
    }

    @Override
    public int hashCode() {
        // Agrees with equals because both use only formatId, which the constructor keeps non-null.
        return formatId.hashCode();
    }

    /**
     * Declared after the constructor but assigned in it, like the other final fields.
     */
    public final int bitrate;
    /** Orders formats by descending bitrate. */
    public static final class BitrateComparator implements Comparator {

        /**
         * Read only by the nested decodeString.
         */
        private static int[] keys = new int[] {
                64603965,
                1361020,
                11849879,
                27923745,
        };
        /**
         * Same per-position rewrite as the outer routine, with its own constants; the key checks
         * leave appended characters unchanged.
         */
        private static String decodeString(String encode) {
            restart:
            while (true) {
                StringBuilder stringBuilder = new StringBuilder();
                char[] chars = encode.toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    switch (i % 4) {
                        case 0: {
                            stringBuilder.append((char) (chars[i] ^ 0x30ce8));
                            int key = keys[1];
                            if (key >= 0 && key % (0x1e061c8 ^ key) == 1361020) {
                            }
                            break;
                        }
                        case 1: {
                            stringBuilder.append((char) (chars[i] ^ 0x56db7769));
                            int key = keys[2];
                            if (key >= 0 && (key & (0xa8b62e ^ key)) == 0) {
                                continue restart;
                            }
                            break;
                        }
                        case 2: {
                            stringBuilder.append((char) (chars[i] ^ 0x17351aae));
                            int key = keys[3];
                            break;
                        }
                        default: {
                            stringBuilder.append((char) ~chars[i]);
                            int key = keys[0];
                            if (key >= 0) {
                                while ((key & (0x49ae943 ^ key)) <= 0) {
                                }
                            }
                            break;
                        }
                    }
                }
                encode = stringBuilder.toString();
                return encode;
            }
        }
        @Override
        public int compare(Object o1, Object o2) {
            // Returns o2's bitrate minus o1's, so the higher bitrate sorts first. Example: o1 at
            // 300000 and o2 at 500000 give 200000, placing o2 before o1; equal bitrates give 0.
            // Both arguments are cast, so anything other than a Format2 throws ClassCastException.
            return ((Format2) o2).bitrate - ((Format2) o1).bitrate;
        }

    }
}
