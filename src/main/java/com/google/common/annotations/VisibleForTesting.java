package com.google.common.annotations;

public @interface VisibleForTesting {


  // Annotation types cannot declare methods with bodies, so the decoder lives in a nested class.
  final class Decoder {

    // Decodes an XOR-obfuscated string; each position uses one of four keys, and some checks on qpD restart decoding.
    private static String bwo(String encodedText) {
      // The labelled loop lets the checks in positions 0 and 2 restart decoding, which discards
      // the text built so far.
      restart:
      while (true) {
        StringBuilder decodedText = new StringBuilder();
        char visibleForTestingChars[] = encodedText.toCharArray();

        for (int i = 0; i < visibleForTestingChars.length; i++) {
          switch (i % 4) {
            case 0:
              decodedText.append((char)(visibleForTestingChars[i] ^ 0x2d20a));
              int key2 = qpD[1];
              if (key2 >= 0 && (key2 & (0x297b29e ^ key2)) == 0) {
                continue restart;
              }
              break;
            case 1:
              decodedText.append((char)(visibleForTestingChars[i] ^ 0x56cb16a9));
              int key3 = qpD[2];
              break;
            case 2:
              decodedText.append((char)(visibleForTestingChars[i] ^ 0xe0c2e1e6));
              int key4 = qpD[3];
              if (key4 >= 0 && (key4 & (0x2c5a542 ^ key4)) == 0) {
                continue restart;
              }
              break;
            default:
              decodedText.append((char)~visibleForTestingChars[i]);
              int key1 = qpD[0];
              if (key1 >= 0) {
                while (key1 % (0x4740ed9 ^ key1) <= 0) {
                  continue;
                }
              }
              break;
          }
        }
        return decodedText.toString();

      }
    }
  }

  /**
   * Implicitly public static final, so the static bwo reads it without an instance.
   */
  int[] qpD = {27391813, 69515237, 61339324, 44648284};
}
