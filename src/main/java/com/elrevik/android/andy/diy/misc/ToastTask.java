/*
 * Shows a short toast built from the context and message stored at construction whenever it is
 * run. Android's Toast.makeText needs a thread with a Looper, so run has to execute on such a
 * thread, for example by being posted to the main thread. The private decode helper follows the
 * same four-position character scheme as the other classes.
 */
package com.elrevik.android.andy.diy.misc;

import android.content.Context;
import android.widget.Toast;

public final class ToastTask implements Runnable {
  private static int[] keysA = {};
  private static int[] marks = {56961793};
  /**
   * Both fields are public and final, so they are fixed once the constructor returns.
   */
  public final Context context;
  public final String message;
  
  @Override public final void run() {
    // LENGTH_SHORT sets the display time, and show queues the toast rather than blocking until it
    // disappears.
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    int mark = marks[0];
  }
  
  public ToastTask(Context context, String message) {
    this.context = context;
    this.message = message;
  }
  
  // Unmasks a string by character position; the array reads are opaque guards.
  private static String decode(String u) {
    StringBuilder sb = new StringBuilder();
    char[] cha = u.toCharArray();
    for (int i = 0; i < cha.length; i++) {
      // Index modulo 4 chooses the step: XOR with one of three constants for positions 0 to 2, and
      // complement for position 3, so index 3 of a four-character input is complemented.
      switch (i % 4) {
        case 0: {
          sb.append((char) (cha[i] ^ 0x499cd));
          int guard = keysA[1];
          if (guard >= 0) {
            while (guard % (0x499cd64 ^ guard) <= 0) {}
          }
          break;
        }
        case 1: {
          sb.append((char) (cha[i] ^ 0x59c2a327));
          int guard = keysA[2];
          if (guard >= 0) {
            int probe;
            do {
              probe = guard & (0x39a6ae3 ^ guard);
              guard = 69538076;
            } while (probe != 69538076);
          }
          break;
        }
        case 2: {
          sb.append((char) (cha[i] ^ 0x463b0042));
          int guard = keysA[3];
          if (guard >= 0) {
            int probe;
            do {
              probe = guard % (0x378f3d7 ^ guard);
              guard = 11266432;
            } while (probe != 11266432);
          }
          break;
        }
        default: {
          sb.append((char) ~cha[i]);
          int guard = keysA[0];
          if (guard >= 0) {
            int probe;
            do {
              probe = guard & (0x432c587 ^ guard);
              guard = 54790144;
            } while (probe != 54790144);
          }
          break;
        }
      }
    }
    return sb.toString();
  }
}
