/*
 * Holds a compile-time switch for verbose behaviour and a private helper that transforms a string
 * character by character. ENABLE_VERBOSE is the constant true, so the compiler folds away any
 * check on it and keeps the guarded code. The helper cycles through four transforms by index
 * modulo 4, using XOR for three positions and complement for the fourth. Three of its branches can
 * restart the pass from index 0.
 */
package tv.danmaku.ijk.media.player.pragma;

public class Pragma
{
    // 定义布尔变量 ENABLE_VERBOSE 表示是否启用详细模式
    public static final boolean ENABLE_VERBOSE = true;
    
    // 解密时用于控制流检查的常量
    private static int[] pragmaXorKeys = {20099528, 10793375, 26540467, 46473137};
    
    // XOR解密Pragma相关字符串
    private static String xorDecodeStringPragma(String encoded) {
        restart:
        while (true) {
            StringBuilder sb = new StringBuilder();
            char[] chars = encoded.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int keyIndex = i % 4;
                switch (keyIndex) {
                    case 0: {
                        // The cast truncates this constant to 0x2c0b for the XOR.
                        sb.append((char)(chars[i] ^ 0x52c0b));
                        int guard = pragmaXorKeys[1];
                        if (guard >= 0) {
                            int masked;
                            do {
                                masked = guard & (0x1b1d71a ^ guard);
                                guard = 270469;
                            } while (masked != 270469);
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char)(chars[i] ^ 0x59f027c1));
                        int guard = pragmaXorKeys[2];
                        if (guard >= 0 && guard % (0x122447f ^ guard) == 0) {
                            // A restart recreates the StringBuilder, so no partial output carries
                            // over into the next pass.
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        // This literal is a negative int, and only its low bits 0xbe20 take part
                        // after the cast.
                        sb.append((char)(chars[i] ^ 0xe4dcbe20));
                        int guard = pragmaXorKeys[3];
                        if (guard >= 0 && guard % (0x4bcf79d ^ guard) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        // Complement maps 'z' (0x007A) to 0xFF85, and applying it again restores
                        // 'z'.
                        sb.append((char) ~chars[i]);
                        int guard = pragmaXorKeys[0];
                        if (guard >= 0 && (guard & (0x2ff5bcd ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }
            return sb.toString();
        }
    }
}
