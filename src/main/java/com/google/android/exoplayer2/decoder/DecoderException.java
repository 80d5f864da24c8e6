/*
 * A checked exception that Decoder uses as the upper bound for its error type; the three
 * constructors pass message, cause or both straight to Exception, and the class is not final, so
 * decoders may throw subclasses.
 */
package com.google.android.exoplayer2.decoder;

public class DecoderException extends Exception {

  private static int[] guardValues = {95174126, 73965819, 10291502, 20921585};

  public DecoderException(String message) {
    super(message);
  }

  /**
   * Exception fills in the message as cause.toString(), or leaves it null if cause is null.
   */
  public DecoderException(Throwable cause) {
    super(cause);
  }

  public DecoderException(String message, Throwable cause) {
    super(message, cause);
  }

  // Undoes a per-position character mask; the checks on guardValues only steer control flow.
  private static String decodeString(String msg) {
    // A continue to this label restarts decoding from position zero with an empty builder, so no
    // partial output survives.
    restart:
    while (true) {
      StringBuilder s = new StringBuilder();
      char[] o = msg.toCharArray();
      for (int j = 0; j < o.length; ++j) {
        switch (j % 4) {
          case 0: {
            s.append((char) (o[j] ^ 0x4395b));
            int guard = guardValues[1];
            if (guard >= 0 && guard % (0x16e6a53 ^ guard) == 0) {
              continue restart;
            }
            break;
          }
          case 1: {
            s.append((char) (o[j] ^ 0x5872c04c));
            int guard = guardValues[2];
            if (guard >= 0 && guard % (0x5657c32 ^ guard) == 10291502) {}
            break;
          }
          case 2: {
            s.append((char) (o[j] ^ 0x87246a90));
            int guard = guardValues[3];
            if (guard >= 0) {
              while (guard % (0x1d26566 ^ guard) <= 0) {}
            }
            break;
          }
          default: {
            // Complementing a char flips all 16 bits, so applying the same step twice returns the
            // original character.
            s.append((char) ~o[j]);
            int guard = guardValues[0];
            if (guard >= 0) {
              int masked;
              do {
                masked = guard % (0x25df14d ^ guard);
                guard = 95174126;
              } while (masked != 95174126);
            }
            break;
          }
        }
      }
      return s.toString();
    }
  }

}
