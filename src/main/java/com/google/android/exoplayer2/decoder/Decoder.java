/*
 * Describes a decoder over caller-chosen input buffer, output buffer and exception types; because
 * the exception type is bounded by DecoderException, callers can catch either the exact subtype or
 * the common base.
 */
package com.google.android.exoplayer2.decoder;

public interface Decoder<I, O, E extends DecoderException> {

  /**
   * Implicitly public static final; only the reference is fixed, and the four elements can still
   * be changed.
   */
  int[] guardValues = {596901, 56471100, 20155181, 86361106};

  /**
   * The dequeue and queue operations declare the type parameter E, whereas flush, getName and
   * release declare no checked exception.
   */
  I dequeueInputBuffer() throws E;

  O dequeueOutputBuffer() throws E;

  void flush();

  String getName();

  void queueInputBuffer(I inputBuffer) throws E;

  void release();

  // Undoes a per-position character mask; the checks on guardValues only steer control flow.
  private static String decodeString(String msg) {
    restart:
    while (true) {
      StringBuilder s = new StringBuilder();
      char[] o = msg.toCharArray();
      for (int j = 0; j < o.length; ++j) {
        // Each of the four positions in a cycle of characters has its own transform; j % 4 == 3
        // falls to default, which inverts every bit instead of XORing with a key.
        switch (j % 4) {
          case 0: {
            s.append((char) (o[j] ^ 0x54364));
            int guard = guardValues[1];
            if (guard >= 0) {
              int masked;
              do {
                masked = guard & (0x282e744 ^ guard);
                guard = 22874168;
              } while (masked != 22874168);
            }
            break;
          }
          case 1: {
            s.append((char) (o[j] ^ 0x59fc6d85));
            int guard = guardValues[2];
            if (guard >= 0) {
              int masked;
              do {
                masked = guard % (0x1ae3924 ^ guard);
                guard = 9820452;
              } while (masked != 9820452);
            }
            break;
          }
          case 2: {
            s.append((char) (o[j] ^ 0x165b24c5));
            int guard = guardValues[3];
            if (guard >= 0) {
              int masked;
              do {
                masked = guard & (0x596c578 ^ guard);
                guard = 2162690;
              } while (masked != 2162690);
            }
            break;
          }
          default: {
            s.append((char) ~o[j]);
            int guard = guardValues[0];
            if (guard >= 0 && guard % (0x6a6553 ^ guard) == 0) {
              continue restart;
            }
            break;
          }
        }
      }
      return s.toString();
    }
  }

}
