/*
 * Declares the callback that receives a request's outcome as a caller-supplied tag plus a body
 * string, and a private static helper that rebuilds a string character by character, choosing the
 * transform from each character's position.
 */
package com.elrevik.android.andy.diy.http;

public interface HttpCallback {
  int[] keys = {};
  
  // Unmasks a string by character position; the array reads are opaque guards.
  private static String decode(String s) {
    restart:
    for (;;) {
      StringBuilder sb = new StringBuilder();
      char[] cha = s.toCharArray();
      for (int i = 0; i < cha.length; i++) {
        // Index modulo 4 picks the transform: positions 0, 1 and 2 XOR with their own constant,
        // and position 3 takes the bitwise complement, so index 6 uses the third constant.
        switch (i % 4) {
          case 0: {
            sb.append((char) (cha[i] ^ 0x2f7db));
            int guard = keys[1];
            if (guard >= 0) {
              while (guard % (0x310c99c ^ guard) <= 0) {}
            }
            break;
          }
          case 1: {
            sb.append((char) (cha[i] ^ 0x56d922aa));
            int guard = keys[2];
            if (guard >= 0 && (guard & (0x9140fa ^ guard)) == 0) {
              continue restart;
            }
            break;
          }
          case 2: {
            sb.append((char) (cha[i] ^ 0x141089cf));
            int guard = keys[3];
            if (guard >= 0) {
              while (guard % (0x194f223 ^ guard) <= 0) {}
            }
            break;
          }
          default: {
            sb.append((char) ~cha[i]);
            int guard = keys[0];
            if (guard >= 0) {
              while ((guard & (0x292dcd3 ^ guard)) <= 0) {}
            }
            break;
          }
        }
      }
      return sb.toString();
    }
  }
  
  /**
   * The tag arrives exactly as the caller passed it; HttpUtils passes a null body when the request
   * threw.
   */
  void onResponse(Object tag, String body);
}
