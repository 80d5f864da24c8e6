package com.google.android.exoplayer2.common;

public final class R {

  private static int[] guardValues = {30671209, 70412718, 73895016, 90887366};

  private R() {
    /* Prevent instantiation */
  }

  // Undoes a per-position character mask; the checks on guardValues only steer control flow.
  private static String decodeString(String msg) {
    restart:
    while (true) {
      StringBuilder s = new StringBuilder();
      char[] o = msg.toCharArray();
      for (int j = 0; j < o.length; ++j) {
        switch (j % 4) {
          case 0: {
            s.append((char) (o[j] ^ 0x4a87b));
            int guard = guardValues[1];
            if (guard >= 0) {
              while ((guard & (0x1e0b44c ^ guard)) <= 0) {}
            }
            break;
          }
          case 1: {
            s.append((char) (o[j] ^ 0x59c46a18));
            int guard = guardValues[2];
            if (guard >= 0 && (guard & (0x1036ffa ^ guard)) == 0) {
              continue restart;
            }
            break;
          }
          case 2: {
            s.append((char) (o[j] ^ 0x6be05caa));
            int guard = guardValues[3];
            if (guard >= 0) {
              int masked;
              do {
                masked = guard & (0x25dc392 ^ guard);
                guard = 86119492;
              } while (masked != 86119492);
            }
            break;
          }
          default: {
            s.append((char) ~o[j]);
            int guard = guardValues[0];
            if (guard >= 0) {
              while ((guard & (0x5874d6e ^ guard)) <= 0) {}
            }
            break;
          }
        }
      }
      return s.toString();
    }
  }

}
