/*
 * Defines the I/O contract that a player source implements: open a path, read into a buffer, seek
 * by an offset and an origin, and close. The interface itself does not enforce any order of calls,
 * which is left to implementers and callers. It also holds a constant key array and a private
 * static helper, which needs Java 9 or later because it is a private interface method. The helper
 * transforms a string position by position, and two of its guard checks can restart the pass.
 */
package tv.danmaku.ijk.media.player.misc;

public interface IAndroidIO
{
    // 打开指定路径的数据
    public int open(String path);

    // 读取数据，并返回实际读取的字节数
    // 参数 buf 是一个字节数组，用于存储读取的数据
    // 参数 buf_size 是要读取的字节数
    public int read(byte[] buf, int buf_size);

    // 改变读写指针的位置，并返回新的读写指针的位置
    // 参数 offset 是要移动的偏移量
    // 参数 whence 指定偏移量的来源，通常由SEEK_SET、SEEK_CUR和SEEK_END等标志表示
    public long seek(long offset, int whence);

    // 关闭并释放相关资源
    public int close();
    
    // 解密时用于控制流检查的常量
    int[] androidIoXorKeys = {94198894, 1586809, 32101514, 64820492};
    
    // XOR解密AndroidIO相关字符串
    private static String xorDecodeAndroidIoString(String encoded) {
        restart:
        while (true) {
            StringBuilder sb = new StringBuilder();
            char[] chars = encoded.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int keyIndex = i % 4;
                switch (keyIndex) {
                    case 0: {
                        // Only the low 16 bits survive the char cast, so position 0 modulo 4 is
                        // XORed with 0xadf5.
                        sb.append((char)(chars[i] ^ 0x3adf5));
                        int guard = androidIoXorKeys[1];
                        if (guard >= 0 && guard % (0x475e4c5 ^ guard) == 0) {
                            // A restart discards every character appended so far, because the
                            // StringBuilder is recreated at the top of the outer loop.
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char)(chars[i] ^ 0x584619df));
                        int guard = androidIoXorKeys[2];
                        if (guard >= 0 && (guard & (0x372d4c0 ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        // This hex literal sets the sign bit and so is a negative int, but after
                        // the cast only 0x276e takes part.
                        sb.append((char)(chars[i] ^ 0xe8d6276e));
                        int guard = androidIoXorKeys[3];
                        if (guard >= 0 && guard % (0x255f63a ^ guard) == 13323936) {}
                        break;
                    }
                    default: {
                        sb.append((char) ~chars[i]);
                        int guard = androidIoXorKeys[0];
                        if (guard >= 0) {
                            int masked;
                            do {
                                masked = guard % (0x1511465 ^ guard);
                                guard = 13702243;
                            } while (masked != 13702243);
                        }
                        break;
                    }
                }
            }
            // This return is reached only after every index has been processed without a restart.
            return sb.toString();
        }
    }
}
