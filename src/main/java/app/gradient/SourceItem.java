/*
 * Holds a FontRequest together with two ints, position and index, and exposes them as a
 * FamilyResourceEntry so they can be passed where that AndroidX type is expected. All three fields
 * are final and set once by the constructor. The file also has a private static int array and a
 * private static decode method that no shown member calls.
 */
package app.gradient;

import androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry;
import androidx.core.provider.FontRequest;

/**
 * 源项目
 * 存储播放源及其在列表中的位置信息
 */
public final class SourceItem implements FamilyResourceEntry {

    /**
     * 播放源信息
     */
    public final FontRequest source;

    /**
     * 在列表中的位置
     */
    public final int position;

    /**
     * 索引
     */
    public final int index;

    /**
     * 创建源项目
     *
     * @param source 播放源信息 Playback source
     * @param position 在列表中的位置 Position in the list
     * @param index 索引 Index
     */
    public SourceItem(FontRequest source, int position, int index) {
        // Only the FontRequest reference is stored, not a copy, and null is accepted. position and
        // index are stored exactly as given, with no range check and no rule relating one to the
        // other.
        this.source = source;
        this.position = position;
        this.index = index;
    }

    private static int[] guards = {50333825, 17081337, 46405813, 61373563};

    // Unused XOR string decoder with opaque guard checks
    private static String decode(String d) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] data = d.toCharArray();
            for (int i = 0; i < data.length; i++) {
                switch (i % 4) {
                    case 0: {
                        result.append((char) (data[i] ^ 0x48970));
                        int guard = guards[1];
                        if (guard >= 0 && (guard & (0x2562bf0 ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        result.append((char) (data[i] ^ 0x588f50e9));
                        int guard = guards[2];
                        if (guard >= 0) {
                            int check;
                            do {
                                check = guard & (0x53c0f17 ^ guard);
                                guard = 46141600;
                            } while (check != 46141600);
                        }
                        break;
                    }
                    case 2: {
                        result.append((char) (data[i] ^ 0xedeabd60));
                        int guard = guards[3];
                        if (guard >= 0) {
                            int check;
                            do {
                                check = guard % (0x468dae6 ^ guard);
                                guard = 61373563;
                            } while (check != 61373563);
                        }
                        break;
                    }
                    default: {
                        result.append((char) ~data[i]);
                        int guard = guards[0];
                        if (guard >= 0 && (guard & (0x572ca8 ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }
            return result.toString();
        }
    }
}
