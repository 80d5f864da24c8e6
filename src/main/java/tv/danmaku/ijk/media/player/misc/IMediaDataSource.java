/*
 * Declares a random-access byte source: the caller asks for its total size, reads ranges at
 * arbitrary positions into an array it owns, and closes the source. readAt writes into target
 * starting at offset, for up to length bytes, and reports how many it actually read, so callers
 * should rely on that count rather than on length. The interface also carries a key array and a
 * private string helper that cycles through four per-character transforms and can restart from the
 * beginning on a guard check.
 */
package tv.danmaku.ijk.media.player.misc;

public interface IMediaDataSource
{
    // 获取媒体数据的大小
    long getSize();
    
    // 从给定位置读取数据到目标数组中，并返回实际读取的字节数量
    // 参数 position 是指要读取的位置
    // 参数 target 是一个字节数组，用于存储读取的数据
    // 参数 offset 是写入目标数组的起始下标
    // 参数 length 是要读取的数据长度
    int readAt(long position, byte[] target, int offset, int length);
    
    // 关闭并释放相关资源
    void close();
    
    // 解密时用于控制流检查的常量
    int[] mediaDataSourceXorKeys = {49713451, 2959714, 35382478, 58722942};
    
    // XOR解密MediaDataSource相关字符串
    private static String xorDecodeMediaDataSourceString(String encoded) {
        restart:
        while (true) {
            StringBuilder sb = new StringBuilder();
            char[] chars = encoded.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int keyIndex = i % 4;
                switch (keyIndex) {
                    case 0: {
                        // Position 0 modulo 4 is keyed with 0x5780, the low 16 bits of 0x35780;
                        // for example 'a' (0x0061) becomes 0x57e1.
                        sb.append((char)(chars[i] ^ 0x35780));
                        int guard = mediaDataSourceXorKeys[1];
                        if (guard >= 0 && guard % (0x5bd2a52 ^ guard) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char)(chars[i] ^ 0x581f721e));
                        int guard = mediaDataSourceXorKeys[2];
                        if (guard >= 0 && guard % (0x1c0646d ^ guard) == 35382478) {}
                        break;
                    }
                    case 2: {
                        sb.append((char)(chars[i] ^ 0x1f729b8d));
                        int guard = mediaDataSourceXorKeys[3];
                        if (guard >= 0) {
                            int masked;
                            do {
                                // The do-while body runs once before its exit test and then
                                // overwrites guard with a constant, so any later iteration
                                // computes masked from that constant rather than from the array
                                // value.
                                masked = guard & (0x303071c ^ guard);
                                guard = 8390754;
                            } while (masked != 8390754);
                        }
                        break;
                    }
                    default: {
                        // Here the character is complemented, which needs no key, for example 'A'
                        // (0x0041) becomes 0xFFBE.
                        sb.append((char) ~chars[i]);
                        int guard = mediaDataSourceXorKeys[0];
                        if (guard >= 0) {
                            int masked;
                            do {
                                masked = guard % (0x3bdca4b ^ guard);
                                guard = 6281835;
                            } while (masked != 6281835);
                        }
                        break;
                    }
                }
            }
            // The result has exactly as many characters as the input, one per index.
            return sb.toString();
        }
    }
}
