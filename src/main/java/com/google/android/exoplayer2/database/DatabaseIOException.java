/*
 * Wraps a database SQLException in a checked IOException, so code that already handles I/O
 * failures can catch database failures the same way, with the original exception kept as the
 * cause.
 */
package com.google.android.exoplayer2.database;

import android.database.SQLException;

import java.io.IOException;

public final class DatabaseIOException extends IOException {

  private static int[] guardValues = {86736254, 10550994, 95685081, 15621926};

  public DatabaseIOException(SQLException cause) {
    super(cause);
  }

  /**
   * Hands the message first and the cause second to the IOException constructor, the reverse of
   * this constructor's own parameter order.
   */
  public DatabaseIOException(SQLException cause, String message) {
    super(message, cause);
  }

  // Undoes a per-position character mask; the checks on guardValues only steer control flow.
  private static String decodeString(String msg) {
    restart:
    while (true) {
      StringBuilder s = new StringBuilder();
      char[] o = msg.toCharArray();
      for (int j = 0; j < o.length; ++j) {
        // Position j modulo 4 picks the transform: three positions XOR with a fixed int and the
        // fourth takes the bitwise complement, and the char cast keeps only the low 16 bits of
        // each result.
        switch (j % 4) {
          case 0: {
            s.append((char) (o[j] ^ 0x2d99a));
            int guard = guardValues[1];
            break;
          }
          case 1: {
            s.append((char) (o[j] ^ 0x56cbfc09));
            int guard = guardValues[2];
            if (guard >= 0) {
              int masked;
              do {
                masked = guard & (0x5e379a6 ^ guard);
                guard = 1310809;
              } while (masked != 1310809);
            }
            break;
          }
          case 2: {
            s.append((char) (o[j] ^ 0xe2350508));
            int guard = guardValues[3];
            if (guard >= 0 && guard % (0x3e3d86c ^ guard) == 0) {
              continue restart;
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
