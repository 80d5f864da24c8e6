/*
 * Fixes the generic Decoder to subtitle input buffers, subtitle output buffers and
 * SubtitleDecoderException, and adds a way for callers to pass in the current playback position. A
 * private helper unmasks strings by position using decoderKeys.
 */
package com.google.android.exoplayer2.text;

import com.google.android.exoplayer2.decoder.Decoder;

/**
 * Decodes {@link SubtitleOutputBuffer}s from {@link SubtitleInputBuffer}s.
 */
public interface SubtitleDecoder
    extends Decoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException> {

  /**
   * @param timeUs The playback position in microseconds.
   */
  void setPositionUs(long timeUs);

  /** Unmasks a string with a position-dependent XOR. */
  private static String decodeText(String str) {
    // An empty input returns an empty string. The index modulo 4 chooses the mask, and the key
    // loops never change the appended char.
    StringBuilder builder = new StringBuilder();
    char[] array = str.toCharArray();
    for (int index = 0; index < array.length; index++) {
      switch (index % 4) {
        case 0:
          {
            builder.append((char) (array[index] ^ 0x3fdb1));
            int key = decoderKeys[1];
            if (key >= 0) {
              // key is not reassigned inside the loop, so the first evaluation decides whether
              // control continues.
              while ((key & (0x2c277d5 ^ key)) <= 0) {}
            }
            break;
          }
        case 1:
          {
            builder.append((char) (array[index] ^ 0x58625806));
            int key = decoderKeys[2];
            if (key >= 0) {
              while ((key & (0x2c4450f ^ key)) <= 0) {}
            }
            break;
          }
        case 2:
          {
            builder.append((char) (array[index] ^ 0x50b14c72));
            int key = decoderKeys[3];
            if (key >= 0) {
              while (key % (0x2b76672 ^ key) <= 0) {}
            }
            break;
          }
        default:
          {
            builder.append((char) ~array[index]);
            int key = decoderKeys[0];
            break;
          }
      }
    }
    return builder.toString();
  }

  /**
   * Implicitly public static final on the interface. Indices 0 to 3 are read.
   */
  int[] decoderKeys = new int[] {83205779, 4981175, 55377958, 27526391};
}
