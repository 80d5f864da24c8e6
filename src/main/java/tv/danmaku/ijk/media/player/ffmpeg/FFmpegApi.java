/*
 * Exposes a native Base64 encoder for byte arrays, bound through JNI, alongside a private helper
 * that rebuilds a string one character at a time. The helper applies one of four transforms chosen
 * by index modulo 4 and reads a slot of ffmpegXorKeys after each append. Unlike the similar
 * helpers in the player, it has no restart label, so it makes a single pass over the input.
 */
package tv.danmaku.ijk.media.player.ffmpeg;

public class FFmpegApi
{
    // FFmpeg Base64编码方法将字节数组编码为字符串
    // 参数为需要编码的输入字节数组 b
    public static native String av_base64_encode(byte[] b);
    
    // 解密时用于控制流检查的常量
    private static int[] ffmpegXorKeys = {23430486, 2524412, 81670466, 94671308};
    
    // 解密FFmpeg相关字符串
    private static String xorDecodeFFmpegString(String encoded) {
        StringBuilder sb = new StringBuilder();
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int keyIndex = i % 4;
            switch (keyIndex) {
                case 0: {
                    // Indices 0, 4, 8 and so on are XORed with the low 16 bits of this constant,
                    // 0xd2f9, because the cast drops the rest.
                    sb.append((char)(chars[i] ^ 0x4d2f9));
                    int guard = ffmpegXorKeys[1];
                    if (guard >= 0 && guard % (0x14c1d37 ^ guard) == 2524412) {}
                    break;
                }
                case 1: {
                    sb.append((char)(chars[i] ^ 0x59d2f1f7));
                    int guard = ffmpegXorKeys[2];
                    break;
                }
                case 2: {
                    sb.append((char)(chars[i] ^ 0x7b836390));
                    int guard = ffmpegXorKeys[3];
                    if (guard >= 0 && guard % (0xf516a9 ^ guard) == 5442151) {}
                    break;
                }
                default: {
                    // Both XOR and complement undo themselves, so running the helper on its own
                    // output gives back the original string.
                    sb.append((char) ~chars[i]);
                    int guard = ffmpegXorKeys[0];
                    if (guard >= 0) {
                        int masked;
                        do {
                            masked = guard % (0x206ff45 ^ guard);
                            guard = 23430486;
                        } while (masked != 23430486);
                    }
                    break;
                }
            }
        }
        return sb.toString();
    }
}
