/*
 * Converts objects to and from an Android Bundle: implementers build a Bundle in toBundle, and a
 * nested Creator rebuilds an instance in fromBundle. The interface and its Creator also each hold
 * a private static decodeText helper. It maps a string one character at a time, picks the
 * operation by the index modulo 4, and checks an entry of its own decodeKeys array after each
 * character.
 */
package com.google.android.exoplayer2;

import android.os.Bundle;

/**
 * Each implementation should pair toBundle with a Creator whose fromBundle reads back the same
 * keys.
 */
public interface Bundleable {

  /** Returns a {@link Bundle} representing the information stored in this object. */
  Bundle toBundle();

  /** Creates an object instance from a {@link Bundle}. */
  interface Creator<T extends Bundleable> {
    /** Decodes an obfuscated string. */
    private static String decodeText(String s) {
      // The label lets a key check throw away the partial result and restart from the first
      // character with a fresh builder.
      restart:
      while (true) {
        StringBuilder builder = new StringBuilder();
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
          // Positions 0, 1 and 2 XOR the character with a constant, and position 3 takes its
          // bitwise complement. The char cast keeps only the low 16 bits, so XOR with 0x5cc7f has
          // the same effect as XOR with 0xcc7f.
          switch (i % 4) {
            case 0: {
              builder.append((char) (cs[i] ^ 0x5cc7f));
              int key = decodeKeys[1];
              if (key >= 0 && (key & (0x78031 ^ key)) == 0) {
                continue restart;
              }
              break;
            }
            case 1: {
              builder.append((char) (cs[i] ^ 0x5a32d843));
              int key = decodeKeys[2];
              if (key >= 0) {
                int remainder;
                do {
                  remainder = key & (0xbe3d6b ^ key);
                  key = 88146564;
                } while (remainder != 88146564);
              }
              break;
            }
            case 2: {
              builder.append((char) (cs[i] ^ 0x38af90f4));
              int key = decodeKeys[3];
              if (key >= 0) {
                while (key % (0x1b716b2 ^ key) <= 0) {
                }
              }
              break;
            }
            default: {
              // The complement of 0x0041 becomes 0xFFBE after the char cast.
              builder.append((char) ~cs[i]);
              int key = decodeKeys[0];
              if (key >= 0) {
                while (key % (0x5458e24 ^ key) <= 0) {
                }
              }
              break;
            }
          }
        }
        return builder.toString();
      }
    }
    /**
     * Interface fields are implicitly public, static and final, but the array's elements stay
     * writable. Inside Creator this name resolves to this array and not to the outer one.
     */
    int[] decodeKeys = {84855716, 25923625, 99690438, 73917891};

    /** Returns an object instance created from the bundle. */
    T fromBundle(Bundle bundle);
  }

    /**
     * The outer decodeText reads this array, and its final reference does not stop elements from
     * being changed.
     */
    int[] decodeKeys = {52796409, 53494115, 98378544, 24693136};

    /** Decodes an obfuscated string. */
    private static String decodeText(String text) {
        // Uses the same position-based scheme as the Creator helper, with different constants and
        // keys.
        restart:
        while (true) {
            StringBuilder decoded = new StringBuilder();
            char[] chars = text.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        decoded.append((char) (chars[i] ^ 0x32f43));
                        int key = decodeKeys[1];
                        // Uses a remainder test instead of the Creator version's bitwise test; a
                        // match restarts decoding.
                        if (key >= 0 && key % (0x4a5fe4f ^ key) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        decoded.append((char) (chars[i] ^ 0x58110084));
                        int key = decodeKeys[2];
                        // Position 1 reads its key but applies no check to it.
                        break;
                    }
                    case 2: {
                        decoded.append((char) (chars[i] ^ 0xebfc7e94));
                        int key = decodeKeys[3];
                        if (key >= 0) {
                            int remainder;
                            do {
                                remainder = key % (0x5271296 ^ key);
                                key = 24693136;
                            } while (remainder != 24693136);
                        }
                        break;
                    }
                    default: {
                        decoded.append((char) ~chars[i]);
                        int key = decodeKeys[0];
                        if (key >= 0) {
                            while (key % (0x234caeb ^ key) <= 0) {
                            }
                        }
                        break;
                    }
                }
            }
            // Returns once every character has been mapped without a restart.
            return decoded.toString();
        }
    }
}
