/*
 * Captures an event time and a float when constructed. For every listener a ListenerSet passes to
 * invoke, it calls the static AnalyticsCollector._lambda$onVolumeChanged$17 with those two values
 * and the listener cast to AnalyticsListener. Both fields are final, so all listeners notified
 * through one instance receive the same volume value. decryptText is a private static helper that
 * converts a string by character position and is independent of the captured values.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda62 implements ListenerSet.Event {
    /**
     * Static and not final, so every instance shares it; invoke reads entry 0 only after the
     * helper call.
     */
    private static int[] checkKeys = {84084233};
    /**
     * Used only in decryptText, where index classes 0, 1 and 2 read entries 1, 2 and 3 and class 3
     * reads entry 0.
     */
    private static int[] xorKeys = {71959113, 36251627, 21779225, 96779962};
    public final AnalyticsListener.EventTime f$0;
    /**
     * Stored exactly as passed to the constructor; no clamping or NaN check is done before it
     * reaches the helper.
     */
    public final float f$1;

    /**
     * Nothing is validated here, so a null event time or an out-of-range float goes on to the
     * helper unchanged.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda62(AnalyticsListener.EventTime eventTime, float volume) {
        this.f$0 = eventTime;
        this.f$1 = volume;
    }

    // Unmasks a string by XOR with a key chosen by position modulo 4.
    private static String decryptText(String str) {
        // continue retry discards the partial StringBuilder and converts again from index 0, so
        // the result always comes from one complete pass.
        retry:
        while (true) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            // For a 4-character input each case runs once: index 0 uses case 0, 1 case 1, 2 case 2
            // and 3 the default.
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        // The cast to char keeps just the low 16 bits of the XOR, so the high bits
                        // of this constant never affect the output.
                        sb.append((char) (0x4cff4 ^ charArray[i]));
                        int check = xorKeys[1];
                        if (check >= 0 && check % (0x1c6239c ^ check) == 0) {
                            continue retry;
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char) (0x59d28574 ^ charArray[i]));
                        int check = xorKeys[2];
                        if (check >= 0 && check % (0x52ea7d1 ^ check) == 0) {
                            continue retry;
                        }
                        break;
                    }
                    case 2: {
                        sb.append((char) (0x7b5a0d8c ^ charArray[i]));
                        int check = xorKeys[3];
                        if (check >= 0 && check % (0x375bade ^ check) == 96779962) {
                        }
                        break;
                    }
                    default: {
                        // Characters at indices 3, 7, 11 and so on are complemented with ~ rather
                        // than XORed.
                        sb.append((char) (~charArray[i]));
                        int check = xorKeys[0];
                        if (check >= 0) {
                            int result;
                            do {
                                result = check & (0x291eeb7 ^ check);
                                check = 71958600;
                            } while (result != 71958600);
                        }
                        break;
                    }
                }
            }
            // If the input is empty, the loop is skipped and an empty string is returned.
            return sb.toString();
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The float goes in between the event time and the listener; the cast to AnalyticsListener
        // throws ClassCastException for any other listener type.
        AnalyticsCollector._lambda$onVolumeChanged$17(this.f$0, this.f$1, (AnalyticsListener) obj);
        int i = checkKeys[0];
        if (i >= 0) {
            int result;
            do {
                result = i % (0x26933a6 ^ i);
                i = 84084233;
            } while (result != 84084233);
        }
    }
}
