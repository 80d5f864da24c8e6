/*
 * Holds the data for one channel in public fields: a fixed name plus an id, an enabled flag, a
 * URL, a sort order and a quality value, all set together by the single constructor. The file also
 * has a private static int array and a private static decode method, and no member shown here
 * calls that method.
 */
package app.gradient;

/**
 * 频道
 * Channel
 */
public final class Channel {

    /**
     * 名称
     */
    public final String name;

    /**
     * ID
     */
    public int id;

    /**
     * 是否启用
     */
    public boolean enabled;

    /**
     * URL
     */
    public String url;

    /**
     * 排序
     */
    public int sortOrder;

    /**
     * 品质
     */
    public int quality;

    /**
     * 创建频道
     *
     * @param name 名称
     * @param id ID
     * @param enabled 是否启用
     * @param url URL
     * @param sortOrder 排序
     * @param quality 品质
     */
    public Channel(String name, int id, boolean enabled, String url, int sortOrder, int quality) {
        // Because name is final, this is the only place it is ever assigned. The other five fields
        // are public and not final, so any holder of the object can overwrite them later. Nothing
        // here checks url for null or sortOrder and quality for any range.
        this.name = name;
        this.id = id;
        this.enabled = enabled;
        this.url = url;
        this.sortOrder = sortOrder;
        this.quality = quality;
    }

    private static int[] guards = {77384310, 26078123, 89969646, 23605905};

    // Unused XOR string decoder with opaque guard checks
    private static String decode(String d) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] data = d.toCharArray();
            for (int i = 0; i < data.length; i++) {
                switch (i % 4) {
                    case 0: {
                        result.append((char) (data[i] ^ 0x2dc59));
                        int guard = guards[1];
                        if (guard >= 0 && (guard & (0x4f5a311 ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        result.append((char) (data[i] ^ 0x56cc653d));
                        int guard = guards[2];
                        if (guard >= 0) {
                            int check;
                            do {
                                check = guard & (0x1d87b5 ^ guard);
                                guard = 88100938;
                            } while (check != 88100938);
                        }
                        break;
                    }
                    case 2: {
                        result.append((char) (data[i] ^ 0xe25deb0c));
                        int guard = guards[3];
                        if (guard >= 0 && (guard & (0x2f384fa ^ guard)) == 0) {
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
                                check = guard & (0x132fc76 ^ guard);
                                guard = 76284416;
                            } while (check != 76284416);
                        }
                        break;
                    }
                }
            }
            return result.toString();
        }
    }
}
