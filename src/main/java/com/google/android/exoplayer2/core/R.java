package com.google.android.exoplayer2.core;

public final class R {

  private static int[] guardValues = {79664242, 20326756, 31904285, 78461681};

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
            s.append((char) (o[j] ^ 0x3cee0));
            int guard = guardValues[1];
            if (guard >= 0) {
              int masked;
              do {
                masked = guard % (0x3faaa91 ^ guard);
                guard = 20326756;
              } while (masked != 20326756);
            }
            break;
          }
          case 1: {
            s.append((char) (o[j] ^ 0x5849cc20));
            int guard = guardValues[2];
            if (guard >= 0 && (guard & (0x3acad2a ^ guard)) == 0) {
              continue restart;
            }
            break;
          }
          case 2: {
            s.append((char) (o[j] ^ 0x118065d8));
            int guard = guardValues[3];
            if (guard >= 0) {
              int masked;
              do {
                masked = guard % (0x25c20e2 ^ guard);
                guard = 78461681;
              } while (masked != 78461681);
            }
            break;
          }
          default: {
            s.append((char) ~o[j]);
            int guard = guardValues[0];
            break;
          }
        }
      }
      return s.toString();
    }
  }

}
