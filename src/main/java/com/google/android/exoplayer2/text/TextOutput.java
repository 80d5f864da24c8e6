/*
 * Callback interface for subtitle output: the receiver gets the list of cues each time the cues
 * change. A private helper unmasks strings by index modulo 4 and starts again from scratch when a
 * key test passes.
 */
package com.google.android.exoplayer2.text;

import java.util.List;

/**
 * A receiver for subtitle rendering output.
 */
public interface TextOutput {

  /**
   * Called when there is a change in the {@link Cue}s.
   *
   * @param cues The {@link Cue}s.
   */
  void onCues(List<Cue> cues);

  /** Unmasks a string with a position-dependent XOR. */
  private static String decodeText(String str) {
    restart:
    while (true) {
      StringBuilder builder = new StringBuilder();
      char[] array = str.toCharArray();
      for (int index = 0; index < array.length; index++) {
        switch (index % 4) {
          case 0:
            {
              builder.append((char) (array[index] ^ 0x4bfc2));
              int key = outputKeys[1];
              // key & (C ^ key) equals key & ~C, so a restart needs every set bit of key to lie
              // within 0x279a7b8.
              if (key >= 0 && (key & (0x279a7b8 ^ key)) == 0) {
                continue restart;
              }
              break;
            }
          case 1:
            {
              builder.append((char) (array[index] ^ 0x59d0afa0));
              int key = outputKeys[2];
              if (key >= 0 && key % (0x1f7ba29 ^ key) == 26634727) {}
              break;
            }
          case 2:
            {
              builder.append((char) (array[index] ^ 0x7988faff));
              int key = outputKeys[3];
              break;
            }
          default:
            {
              builder.append((char) ~array[index]);
              int key = outputKeys[0];
              if (key >= 0) {
                int mixed;
                do {
                  // After the first pass, key is 2061, so the exit test uses that fixed value. The
                  // complemented char appended above is kept either way.
                  mixed = key & (0x3c6d6b2 ^ key);
                  key = 2061;
                } while (mixed != 2061);
              }
              break;
            }
        }
      }
      return builder.toString();
    }
  }

  /**
   * Implicitly public static final; only the reference is fixed. Indices 0 to 3 feed the four
   * cases.
   */
  int[] outputKeys = new int[] {8440509, 2876269, 97473374, 60043455};
}
