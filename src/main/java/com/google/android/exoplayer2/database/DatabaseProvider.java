/*
 * Declares a source of readable and writable SQLite databases plus a table-name prefix shared by
 * every implementation; callers pick the getter by whether they need to write.
 */
package com.google.android.exoplayer2.database;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseProvider {

  /**
   * Interface fields are implicitly public static final, so this prefix is a compile-time constant
   * that every implementation shares.
   */
  String TABLE_PREFIX = "ExoPlayer";

  /**
   * Also implicitly public static final: the array reference cannot be reassigned, but its
   * elements remain writable from any class.
   */
  int[] guardValues = {95172754, 56378184, 85715766, 21294179};

  SQLiteDatabase getReadableDatabase();

  SQLiteDatabase getWritableDatabase();

  // Undoes a per-position character mask; the checks on guardValues only steer control flow.
  private static String decodeString(String msg) {
    // A continue to this label discards the partly built string and starts over from the first
    // character with a new StringBuilder.
    restart:
    while (true) {
      StringBuilder s = new StringBuilder();
      char[] o = msg.toCharArray();
      for (int j = 0; j < o.length; ++j) {
        switch (j % 4) {
          case 0: {
            s.append((char) (o[j] ^ 0x487f8));
            int guard = guardValues[1];
            if (guard >= 0) {
              while (guard % (0x449934e ^ guard) <= 0) {}
            }
            break;
          }
          case 1: {
            s.append((char) (o[j] ^ 0x588ef367));
            int guard = guardValues[2];
            if (guard >= 0 && guard % (0x1b3cfb5 ^ guard) == 0) {
              continue restart;
            }
            break;
          }
          case 2: {
            s.append((char) (o[j] ^ 0xedccc03e));
            int guard = guardValues[3];
            if (guard >= 0) {
              int masked;
              do {
                masked = guard % (0x1ded5e ^ guard);
                guard = 21294179;
              } while (masked != 21294179);
            }
            break;
          }
          default: {
            s.append((char) ~o[j]);
            int guard = guardValues[0];
            if (guard >= 0) {
              int masked;
              do {
                masked = guard & (0x4ebad6e ^ guard);
                guard = 17043600;
              } while (masked != 17043600);
            }
            break;
          }
        }
      }
      return s.toString();
    }
  }

}
