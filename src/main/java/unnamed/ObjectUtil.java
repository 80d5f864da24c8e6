/*
 * Provides a null-tolerant equality test and a private string helper of the same kind used
 * elsewhere in the player. isEqual treats two nulls as equal and never calls equals on a null
 * receiver. The helper rotates through four per-character transforms by index modulo 4 and can
 * restart from index 0 on two of its checks.
 */
package unnamed;

public class ObjectUtil
{
    // 判断两个对象是否相等
    // 参数 a 和 b 是要比较的两个对象
    public static boolean isEqual(Object a, Object b)
    {
        // Reference identity handles both the both-null case and the same-object case first;
        // otherwise a.equals(b) decides. So isEqual(null, x) is false for any non-null x, and
        // isEqual(x, null) is false under the equals contract.
        return a == b || (a != null && a.equals(b));
    }
    
    // 解密时用于控制流检查的常量
    private static int[] objectUtilXorKeys = {14800899, 39894362, 26257504, 99359552};
    
    // XOR解密字符串
    private static String xorDecodeObjectUtilCheck(String encoded) {
        restart:
        while (true) {
            StringBuilder sb = new StringBuilder();
            char[] chars = encoded.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int keyIndex = i % 4;
                switch (keyIndex) {
                    case 0: {
                        // Only the low 16 bits, 0xc946, are applied to the character.
                        sb.append((char)(chars[i] ^ 0x2c946));
                        int guard = objectUtilXorKeys[1];
                        if (guard >= 0 && guard % (0x362792a ^ guard) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char)(chars[i] ^ 0x56ca2349));
                        int guard = objectUtilXorKeys[2];
                        break;
                    }
                    case 2: {
                        sb.append((char)(chars[i] ^ 0xdf3b98a6));
                        int guard = objectUtilXorKeys[3];
                        if (guard >= 0 && (guard & (0x360f623 ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        // The complement step needs no key, for example 'A' (0x0041) becomes
                        // 0xFFBE.
                        sb.append((char) ~chars[i]);
                        int guard = objectUtilXorKeys[0];
                        if (guard >= 0 && guard % (0x189a043 ^ guard) == 14800899) {}
                        break;
                    }
                }
            }
            // The result always has one character for each input character.
            return sb.toString();
        }
    }
}
