package com.google.android.exoplayer2.core;

public final class BuildConfig {

  private static int[] guardValues = {27223156, 59474665, 22636424, 57928221};

  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.google.android.exoplayer2.core";
  public static final String BUILD_TYPE = "release";

  // Undoes a per-position character mask; the checks on guardValues only steer control flow.
  private static String decodeString(String msg) {
    restart:
    while (true) {
      StringBuilder s = new StringBuilder();
      char[] o = msg.toCharArray();
      for (int j = 0; j < o.length; ++j) {
        switch (j % 4) {
          case 0: {
            s.append((char) (o[j] ^ 0x3c348));
            int guard = guardValues[1];
            break;
          }
          case 1: {
            s.append((char) (o[j] ^ 0x58487202));
            int guard = guardValues[2];
            if (guard >= 0) {
              int masked;
              do {
                masked = guard & (0x3020acf ^ guard);
                guard = 5858560;
              } while (masked != 5858560);
            }
            break;
          }
          case 2: {
            s.append((char) (o[j] ^ 0xfda2802));
            int guard = guardValues[3];
            if (guard >= 0 && guard % (0x90c69b ^ guard) == 0) {
              continue restart;
            }
            break;
          }
          default: {
            s.append((char) ~o[j]);
            int guard = guardValues[0];
            if (guard >= 0 && (guard & (0x2a0dc61 ^ guard)) == 0) {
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
