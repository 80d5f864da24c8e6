/*
 * Input buffer for subtitle decoders that adds a per-sample offset in microseconds to
 * DecoderInputBuffer. A private helper unmasks strings by index modulo 4 and can restart through a
 * label.
 */
package com.google.android.exoplayer2.text;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/**
 * {@link DecoderInputBuffer} for {@link SubtitleDecoder}s.
 */
public class SubtitleInputBuffer extends DecoderInputBuffer {

  /** Subsample offset in microseconds. */
  public long subsampleOffsetUs;

  /**
   * subsampleOffsetUs is not set here, so it stays 0 until something assigns it.
   */
  public SubtitleInputBuffer() {
    super(1);
  }

  /** Unmasks a string with a position-dependent XOR. */
  private static String decodeText(String str) {
    // continue restart discards the builder and rebuilds from index 0, so the string returned
    // always comes from one uninterrupted pass.
    restart:
    while (true) {
      StringBuilder builder = new StringBuilder();
      char[] array = str.toCharArray();
      for (int index = 0; index < array.length; index++) {
        switch (index % 4) {
          case 0:
            {
              builder.append((char) (array[index] ^ 0x3cd20));
              int key = inputBufferKeys[1];
              if (key >= 0 && key % (0x27833c0 ^ key) == 87049656) {}
              break;
            }
          case 1:
            {
              builder.append((char) (array[index] ^ 0x5849bc98));
              int key = inputBufferKeys[2];
              if (key >= 0 && key % (0x3844425 ^ key) == 0) {
                continue restart;
              }
              break;
            }
          case 2:
            {
              builder.append((char) (array[index] ^ 0x11750b5e));
              int key = inputBufferKeys[3];
              // key & (C ^ key) equals key & ~C, so this test is zero only when every set bit of
              // key is also set in 0x1dadc71.
              if (key >= 0 && (key & (0x1dadc71 ^ key)) == 0) {
                continue restart;
              }
              break;
            }
          default:
            {
              builder.append((char) ~array[index]);
              int key = inputBufferKeys[0];
              if (key >= 0 && (key & (0x40de556 ^ key)) == 0) {
                continue restart;
              }
              break;
            }
        }
      }
      return builder.toString();
    }
  }

  /**
   * Indices 0 to 3 are read; index 1 feeds case 0, and index 0 feeds the default case.
   */
  private static int[] inputBufferKeys = new int[] {57888157, 87049656, 87561629, 32379068};
}
