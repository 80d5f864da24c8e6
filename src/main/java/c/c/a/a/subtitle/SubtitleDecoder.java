/*
 * Declares a decoder that reports whether it accepts a MIME type and turns a byte range into a
 * Subtitle, signalling bad input through SubtitleDecoderException.
 */
package c.c.a.a.subtitle;

import com.media.player.core.SubtitleDecoderException;

public interface SubtitleDecoder {
    int[] decoderKeys = {9082893, 75294935, 11199322, 39176060};
    private static String decodeDecoder(String encoded) {
        StringBuilder sb = new StringBuilder();
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: sb.append((char) (chars[i] ^ 0x42C6D)); break;
                case 1: sb.append((char) (chars[i] ^ 0x587157CD)); break;
                case 2: sb.append((char) (chars[i] ^ 0x857CB593)); break;
                default: sb.append((char) (~chars[i])); break;
            }
        }
        return sb.toString();
    }

    boolean supportsMimeType(String mimeType);
    /**
     * Only length bytes starting at offset in data are meant to be read; the decoding handler
     * passes offset 0 and the input buffer's size.
     */
    Subtitle decode(byte[] data, int offset, int length) throws SubtitleDecoderException;
}
