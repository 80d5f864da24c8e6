/*
 * Describes a media format as key-based lookups that return either a string or an int, and defines
 * three shared key names for width, height and MIME type. Callers pass these constants to
 * getString or getInteger so that every implementation agrees on the spelling. The interface also
 * holds a key array and a private helper that rebuilds a string with four rotating per-character
 * transforms. Three of the helper's four branches can send control back to the start of the pass.
 */
package tv.danmaku.ijk.media.player.misc;

public interface IMediaFormat {
    // 获取媒体格式信息中指定键对应的值，并返回字符串类型的值
    String getString(String key);

    // 获取媒体格式信息中指定键对应的值，并返回整数类型的值
    int getInteger(String key);
    
    // 媒体格式的键
    String KEY_HEIGHT = "height";
    String KEY_MIME = "mime";
    String KEY_WIDTH = "width";
    
    // 解密时用于控制流检查的常量
    int[] mediaFormatXorKeys = {9016452, 24350714, 3502498, 24426499};
    
    // XOR解密MediaFormat相关字符串
    private static String xorDecodeMediaFormatString(String encoded) {
        restart:
        while (true) {
            StringBuilder sb = new StringBuilder();
            char[] chars = encoded.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int keyIndex = i % 4;
                switch (keyIndex) {
                    case 0: {
                        // After truncation to 16 bits, this position is XORed with 0xb02c.
                        sb.append((char)(chars[i] ^ 0x4b02c));
                        int guard = mediaFormatXorKeys[1];
                        if (guard >= 0 && (guard & (0x82f5a9 ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        // Indices 1, 5 and so on use 0x5278, and a restart here also discards the
                        // character that was just appended.
                        sb.append((char)(chars[i] ^ 0x59c55278));
                        int guard = mediaFormatXorKeys[2];
                        if (guard >= 0 && (guard & (0x3fa589c ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        sb.append((char)(chars[i] ^ 0x6d5c7575));
                        int guard = mediaFormatXorKeys[3];
                        if (guard >= 0) {
                            while (guard % (0x50541bb ^ guard) <= 0) {}
                        }
                        break;
                    }
                    default: {
                        // Indices 3, 7 and so on are complemented, so 'z' (0x007A) becomes 0xFF85.
                        sb.append((char) ~chars[i]);
                        int guard = mediaFormatXorKeys[0];
                        if (guard >= 0 && (guard & (0x204bff3 ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }
            // The returned string has the same length as the input.
            return sb.toString();
        }
    }
}
