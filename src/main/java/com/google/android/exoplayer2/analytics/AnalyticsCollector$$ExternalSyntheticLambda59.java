/*
 * Provides a stateless ListenerSet.IterationFinishedEvent. Its invoke takes a listener and a
 * FlagSet and hands both to the static AnalyticsCollector._lambda$new$0, with the listener cast to
 * AnalyticsListener. The object has no instance fields, so a single shared INSTANCE serves every
 * caller, and the private constructor keeps other code from creating more. decryptText is a
 * private static helper that rebuilds a string from position-keyed constants and is not used by
 * invoke.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda59 implements ListenerSet.IterationFinishedEvent {
    /**
     * Static and mutable, so it is shared by every use of INSTANCE; invoke reads entry 0 after the
     * helper returns.
     */
    private static int[] checkKeys = {47339881};
    /**
     * Only decryptText reads this array, taking entries 1, 2, 3 and 0 for index classes 0 through
     * 3.
     */
    private static int[] xorKeys = {62357329, 71887471, 95805986, 16365610};
    /**
     * Created during class initialization; it carries no per-call data, so every caller receives
     * the same object.
     */
    public static final AnalyticsCollector$$ExternalSyntheticLambda59 INSTANCE = new AnalyticsCollector$$ExternalSyntheticLambda59();

    /**
     * Private, so INSTANCE is the only instance available outside this class.
     */
    private AnalyticsCollector$$ExternalSyntheticLambda59() {
    }

    // Unmasks a string by XOR with a key chosen by position modulo 4.
    private static String decryptText(String str) {
        // A continue retry throws away the builder and restarts the pass from index 0, so only a
        // pass that runs to the end produces the returned string.
        retry:
        while (true) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            // With a 5-character input, indices 0 and 4 share case 0, and index 3 is the only one
            // reaching default.
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        // The cast to char keeps just the low 16 bits of the XOR result, so the
                        // constant's higher bits never reach the output.
                        sb.append((char) (0x487b8 ^ charArray[i]));
                        int check = xorKeys[1];
                        if (check >= 0) {
                            while ((check & (0xf6ef17 ^ check)) <= 0) {
                            }
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char) (0x588ef009 ^ charArray[i]));
                        int check = xorKeys[2];
                        if (check >= 0) {
                            int result;
                            do {
                                result = check % (0x49c8f23 ^ check);
                                check = 17837598;
                            } while (result != 17837598);
                        }
                        break;
                    }
                    case 2: {
                        sb.append((char) (0xedcc5005 ^ charArray[i]));
                        int check = xorKeys[3];
                        if (check >= 0) {
                            int result;
                            do {
                                result = check & (0x5ae3aab ^ check);
                                check = 5341184;
                            } while (result != 5341184);
                        }
                        break;
                    }
                    default: {
                        // Indices 3, 7, 11 and so on are complemented with ~ instead of XORed.
                        sb.append((char) (~charArray[i]));
                        int check = xorKeys[0];
                        if (check >= 0 && check % (0x4dd566c ^ check) == 0) {
                            continue retry;
                        }
                        break;
                    }
                }
            }
            // An input with no characters returns an empty string without entering the loop.
            return sb.toString();
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        // A listener of any other type makes the cast throw ClassCastException; the FlagSet is
        // forwarded exactly as received.
        AnalyticsCollector._lambda$new$0((AnalyticsListener) obj, flagSet);
        int i = checkKeys[0];
        if (i >= 0) {
            int result;
            do {
                result = i & (0x3018601 ^ i);
                i = 13785448;
            } while (result != 13785448);
        }
    }
}
