/*
 * Declares the time sources and the handler factory that callers use, with DEFAULT holding one
 * SystemClock instance shared through the interface constant. Implementations give wall-clock,
 * elapsed-realtime and uptime readings, and createHandler binds a Handler.Callback to a Looper
 * behind the HandlerWrapper type.
 */
package com.google.android.exoplayer2.util;

import android.os.Handler;
import android.os.Looper;

public interface Clock {
    Clock DEFAULT = new SystemClock();
    /**
     * Interface fields are implicitly public static final, so the array reference is fixed but its
     * elements can still be written.
     */
    int[] clockKeys = {89237002, 32446846, 28287772, 7558504};


    long currentTimeMillis();


    HandlerWrapper createHandler(Looper looper, Handler.Callback callback);


    long elapsedRealtime();


    long uptimeMillis();


    void onThreadBlocked();

    // Decodes a string whose characters were XOR-ed with a key chosen by position.
    private static String decodeClockString(String encodedString) {
        StringBuilder sb = new StringBuilder();
        char[] ar = encodedString.toCharArray();

        for (int i = 0; i < ar.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (ar[i] ^ 0x373ec));
                    while (clockKeys[1] >= 0 && (clockKeys[1] % (clockKeys[1] ^ 0x42ee35b)) <= 0) {
                    }
                    break;
                case 1: {
                    sb.append((char) (ar[i] ^ 0x582c34f8));
                    int key = clockKeys[2];
                    if (key >= 0) {
                        int result;
                        do {
                            result = key % (0x3b78e8d ^ key);
                            key = 28287772;
                        } while (result != 28287772);
                    }
                    break;
                }
                case 2:
                    sb.append((char) (ar[i] ^ 0x51260c68));
                    break;
                default:
                    // ~ widens the char to int, and the cast back keeps 0xFFFF minus the code; for
                    // example 'A' (65) becomes 65470.
                    sb.append((char) (~ar[i]));
                    break;
            }
        }
        return sb.toString();
    }
}
