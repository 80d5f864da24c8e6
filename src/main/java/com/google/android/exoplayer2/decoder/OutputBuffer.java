/*
 * Defines an abstract output buffer with two public mutable fields, a timestamp and a
 * skipped-buffer count, and leaves release to each subclass; the nested Owner interface takes a
 * buffer back through releaseOutputBuffer, typed by the concrete buffer class.
 */
package com.google.android.exoplayer2.decoder;

public abstract class OutputBuffer extends Buffer {

  private static int[] guardValues = {57033649, 75771500, 36285744, 26170873};

  public abstract void release();

  /**
   * Neither field has an initializer, so both start at zero and any code holding the buffer can
   * overwrite them.
   */
  public int skippedOutputBufferCount;
  public long timeUs;

  // Undoes a per-position character mask; the checks on guardValues only steer control flow.
  private static String decodeString(String msg) {
    restart:
    while (true) {
      StringBuilder s = new StringBuilder();
      char[] o = msg.toCharArray();
      // Each pass appends exactly one char per input char, so the result has the same length as
      // msg, and an empty msg yields an empty string.
      for (int j = 0; j < o.length; ++j) {
        switch (j % 4) {
          case 0: {
            s.append((char) (o[j] ^ 0x4227c));
            int guard = guardValues[1];
            break;
          }
          case 1: {
            s.append((char) (o[j] ^ 0x58700a69));
            int guard = guardValues[2];
            if (guard >= 0) {
              while ((guard & (0x4ee0a94 ^ guard)) <= 0) {}
            }
            break;
          }
          case 2: {
            s.append((char) (o[j] ^ 0x83d7df9f));
            int guard = guardValues[3];
            if (guard >= 0) {
              while (guard % (0xf1a1a2 ^ guard) <= 0) {}
            }
            break;
          }
          default: {
            s.append((char) ~o[j]);
            int guard = guardValues[0];
            if (guard >= 0 && (guard & (0x5b489fa ^ guard)) == 0) {
              continue restart;
            }
            break;
          }
        }
      }
      return s.toString();
    }
  }

  /**
   * Bounding S by OutputBuffer lets an owner accept its own buffer subclass without casting.
   */
  public interface Owner<S extends OutputBuffer> {

    /**
     * Implicitly public static final, and separate from the outer class's private array of the
     * same name, which it hides inside Owner.
     */
    int[] guardValues = {96306973, 58660348, 57092766, 68065289};

    // release output buffer
    void releaseOutputBuffer(S outputBuffer);

    // Undoes a per-position character mask; the checks on guardValues only steer control flow.
    private static String decodeString(String msg) {
      // Unlike the outer method there is no restart label here, so the string is built in a single
      // pass.
      StringBuilder s = new StringBuilder();
      char[] o = msg.toCharArray();
      for (int j = 0; j < o.length; ++j) {
        switch (j % 4) {
          case 0: {
            s.append((char) (o[j] ^ 0x2fd51));
            int guard = guardValues[1];
            break;
          }
          case 1: {
            s.append((char) (o[j] ^ 0x56d9a60b));
            int guard = guardValues[2];
            if (guard >= 0) {
              int masked;
              do {
                masked = guard & (0x18fccea ^ guard);
                guard = 39854612;
              } while (masked != 39854612);
            }
            break;
          }
          case 2: {
            s.append((char) (o[j] ^ 0x156480bf));
            int guard = guardValues[3];
            if (guard >= 0 && guard % (0x4579dc2 ^ guard) == 3889232) {}
            break;
          }
          default: {
            s.append((char) ~o[j]);
            int guard = guardValues[0];
            if (guard >= 0) {
              while ((guard & (0x248a74a ^ guard)) <= 0) {}
            }
            break;
          }
        }
      }
      return s.toString();
    }

  }

}
