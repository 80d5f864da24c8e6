/*
 * Exception for subtitle decoding failures. Its message, cause, and message-plus-cause
 * constructors pass straight through to DecoderException. It also holds a private helper that
 * unmasks strings by character position and can restart the whole pass.
 */
package com.google.android.exoplayer2.text;

import com.google.android.exoplayer2.decoder.DecoderException;

/**
 * Thrown when an error occurs decoding subtitle data.
 */
public class SubtitleDecoderException extends DecoderException {

  public SubtitleDecoderException(String message) {
    super(message);
  }

  public SubtitleDecoderException(Throwable cause) {
    super(cause);
  }

  public SubtitleDecoderException(String message, Throwable cause) {
    super(message, cause);
  }

  /** Unmasks a string with a position-dependent XOR. */
  private static String decodeText(String str) {
    // The label lets a case throw away the partial result: continue restart drops the builder and
    // starts again at index 0 with a fresh one.
    restart:
    while (true) {
      StringBuilder builder = new StringBuilder();
      char[] array = str.toCharArray();
      for (int index = 0; index < array.length; index++) {
        switch (index % 4) {
          case 0:
            {
              builder.append((char) (array[index] ^ 0x4d930));
              int key = exceptionKeys[1];
              if (key >= 0) {
                int mixed;
                do {
                  // After the first pass, key is pinned to 67372164, so the exit test uses that
                  // value instead of exceptionKeys[1].
                  mixed = key & (0x1e83878 ^ key);
                  key = 67372164;
                } while (mixed != 67372164);
              }
              break;
            }
          case 1:
            {
              builder.append((char) (array[index] ^ 0x59d37cbe));
              int key = exceptionKeys[2];
              break;
            }
          case 2:
            {
              builder.append((char) (array[index] ^ 0xa0b7904d));
              int key = exceptionKeys[3];
              // When this holds, decoding starts over from the beginning instead of going on to
              // index 3, and none of the output built so far is kept.
              if (key >= 0 && key % (0x3fc5665 ^ key) == 0) {
                continue restart;
              }
              break;
            }
          default:
            {
              builder.append((char) ~array[index]);
              int key = exceptionKeys[0];
              if (key >= 0 && key % (0x5f17434 ^ key) == 0) {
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
   * Private and never written to in this class, so a given input follows the same path on every
   * call.
   */
  private static int[] exceptionKeys = new int[] {9204870, 99355844, 95124608, 33947810};
}
