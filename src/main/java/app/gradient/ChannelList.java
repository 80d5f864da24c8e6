/*
 * Wraps an array of Channel objects so it can be handed on as a FamilyResourceEntry, the AndroidX
 * font-resource entry type this class implements. The array is supplied once through the
 * constructor and read through the public final field. The file also has a private static int
 * array and a private static decode method that no shown member calls.
 */
package app.gradient;

import androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry;

/**
 * 频道列表
 * Channel List
 */
public final class ChannelList implements FamilyResourceEntry {

    /**
     * 频道数组
     * Channel Array
     */
    public final Channel[] channels;

    /**
     * 创建频道列表实例
     * Creates a channel list instance
     *
     * @param channels 频道数组 Channel Array
     */
    public ChannelList(Channel[] channels) {
        // Only the reference is stored, with no copy, so later writes by the caller to the same
        // array's elements show through channels. The field is final, so it can never point to a
        // different array. A null argument is accepted and stored as is.
        this.channels = channels;
    }

    private static int[] guards = {68995483, 66135934, 28480404, 86476616};

    // Unused XOR string decoder with opaque guard checks
    private static String decode(String d) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] data = d.toCharArray();
            for (int i = 0; i < data.length; i++) {
                switch (i % 4) {
                    case 0: {
                        result.append((char) (data[i] ^ 0x47957));
                        int guard = guards[1];
                        if (guard >= 0) {
                            int check;
                            do {
                                check = guard % (0x37f0c2 ^ guard);
                                guard = 2772930;
                            } while (check != 2772930);
                        }
                        break;
                    }
                    case 1: {
                        result.append((char) (data[i] ^ 0x588d7b6d));
                        int guard = guards[2];
                        if (guard >= 0 && guard % (0x48fa87a ^ guard) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        result.append((char) (data[i] ^ 0xec19ae73));
                        int guard = guards[3];
                        if (guard >= 0 && (guard & (0x375bef7 ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        result.append((char) ~data[i]);
                        int guard = guards[0];
                        if (guard >= 0) {
                            int check;
                            do {
                                check = guard & (0x423a2f0 ^ guard);
                                guard = 1853707;
                            } while (check != 1853707);
                        }
                        break;
                    }
                }
            }
            return result.toString();
        }
    }
}
