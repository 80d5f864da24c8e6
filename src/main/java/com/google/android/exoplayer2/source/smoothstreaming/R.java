package com.google.android.exoplayer2.source.smoothstreaming;

public final class R {

  private R() {}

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
              builder.append((char) (array[index] ^ 0x3e650));
              int key = keyWords[1];
              if (key >= 0 && key % (0x5dbca5e ^ key) == 0) {
                continue restart;
              }
              break;
            }
          case 1:
            {
              builder.append((char) (array[index] ^ 0x58561225));
              int key = keyWords[2];
              if (key >= 0 && key % (0x15c0b5e ^ key) == 14419750) {}
              break;
            }
          case 2:
            {
              builder.append((char) (array[index] ^ 0x42fecfc7));
              int key = keyWords[3];
              if (key >= 0) {
                while ((key & (0x256f2 ^ key)) <= 0) {}
              }
              break;
            }
          default:
            {
              builder.append((char) ~array[index]);
              int key = keyWords[0];
              if (key >= 0 && key % (0x3f9e2a7 ^ key) == 0) {
                continue restart;
              }
              break;
            }
        }
      }
      return builder.toString();
    }
  }

  private static int[] keyWords = new int[] {93468301, 36411165, 85835235, 33227817};
}
