/*
 * Declares a checked exception type for the player and gives it a private static helper that
 * builds a new string one character at a time. The helper picks one of four transforms by index
 * modulo 4: three positions XOR the character with a fixed constant, and the fourth takes its
 * bitwise complement. After each append, a check reads one slot of the class's key array, and one
 * of these checks can restart the whole pass from the first character.
 */
package tv.danmaku.ijk.media.player.exceptions;

public class IjkMediaException extends Exception {
    /**
     * This is the fixed serialization version identifier; changing it makes previously serialized
     * instances of this exception fail to deserialize.
     */
    public static final long serialVersionUID = 7234796519009099506L;
    
    // 解密时用于控制流检查的常量
    private static int[] exceptionXorKeys = {
        99471409, 27534782,
        26395080, 94551758
    };
    
    /**
     * XOR解密异常字符串
     */
    private static String xorDecodeExceptionString(String encoded) {
        // The labeled loop lets a guard check drop the current pass with continue restart and
        // begin again at index 0 with a fresh StringBuilder; otherwise a single pass runs and
        // returns.
        restart:
        while (true) {
            StringBuilder sb = new StringBuilder();
            char[] chars = encoded.toCharArray();
            
            // An empty input skips this loop and returns an empty string, while a null input fails
            // earlier at toCharArray with a NullPointerException.
            for (int i = 0; i < chars.length; i++) {
                int keyIndex = i % 4;
                char decoded;
                switch (keyIndex) {
                    case 0: {
                        // The XOR is done on int and the char cast keeps only the low 16 bits, so
                        // only 0xbe89 of this constant affects the result.
                        decoded = (char)(chars[i] ^ 0x4be89);
                        sb.append(decoded);
                        int guard = exceptionXorKeys[1];
                        if (guard >= 0 && guard % (0xba95d1 ^ guard) == 8746319) {}
                        break;
                    }
                    case 1: {
                        decoded = (char)(chars[i] ^ 0x59d05566);
                        sb.append(decoded);
                        int guard = exceptionXorKeys[2];
                        if (guard >= 0 && (guard & (0x1eeb0fc ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        decoded = (char)(chars[i] ^ 0x796b6b21);
                        sb.append(decoded);
                        int guard = exceptionXorKeys[3];
                        if (guard >= 0) {
                            while (guard % (0x2e32389 ^ guard) <= 0) {}
                        }
                        break;
                    }
                    default: {
                        // Indices 3, 7, 11 and so on are complemented instead, so 'A' (0x0041)
                        // becomes 0xFFBE, and complementing it again gives back 'A'.
                        decoded = (char) ~chars[i];
                        sb.append(decoded);
                        int guard = exceptionXorKeys[0];
                        if (guard >= 0) {
                            int masked;
                            do {
                                masked = guard & (0x48c07a9 ^ guard);
                                guard = 23187472;
                            } while (masked != 23187472);
                        }
                        break;
                    }
                }
            }
            return sb.toString();
        }
    }
}
