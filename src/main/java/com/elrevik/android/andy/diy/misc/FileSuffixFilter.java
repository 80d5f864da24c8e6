/*
 * Accepts a file when its absolute path ends with a fixed suffix decoded on each call. The private
 * constructor leaves INSTANCE as the only object, and one instance serves every caller because the
 * filter holds no per-call state. It fits File.listFiles(FileFilter).
 */
package com.elrevik.android.andy.diy.misc;

import java.io.File;
import java.io.FileFilter;

public final class FileSuffixFilter implements FileFilter {
  private static int[] keys = {};
  public static final FileSuffixFilter INSTANCE = new FileSuffixFilter();
  
  @Override public final boolean accept(File f) {
    // The match is a case-sensitive endsWith on the absolute path, so a directory whose path ends
    // with the suffix is accepted too.
    return f.getAbsolutePath().endsWith(decode("").intern());
  }
  
  private FileSuffixFilter() {}
  
  // Unmasks a string by character position; the array reads are opaque guards.
  private static String decode(String s) {
    restart:
    for (;;) {
      StringBuilder sb = new StringBuilder();
      char[] cha = s.toCharArray();
      for (int i = 0; i < cha.length; i++) {
        // Position modulo 4 picks the transform, so index 7 takes the bitwise complement and index
        // 8 takes the first XOR constant.
        switch (i % 4) {
          case 0: {
            sb.append((char) (cha[i] ^ 0x56139));
            int guard = keys[1];
            if (guard >= 0 && (guard & (0xa4e4a2 ^ guard)) == 0) {
              continue restart;
            }
            break;
          }
          case 1: {
            sb.append((char) (cha[i] ^ 0x5a098da8));
            int guard = keys[2];
            if (guard >= 0) {
              int probe;
              do {
                probe = guard % (0x7bf3bd ^ guard);
                guard = 59833031;
              } while (probe != 59833031);
            }
            break;
          }
          case 2: {
            sb.append((char) (cha[i] ^ 0x9f0f1f8b));
            int guard = keys[3];
            if (guard >= 0) {
              while ((guard & (0x4e18a1e ^ guard)) <= 0) {}
            }
            break;
          }
          default: {
            sb.append((char) ~cha[i]);
            int guard = keys[0];
            if (guard >= 0) {
              while (guard % (0x4b9d545 ^ guard) <= 0) {}
            }
            break;
          }
        }
      }
      return sb.toString();
    }
  }
}
