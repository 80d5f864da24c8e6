/*
 * Holds one event time. On each invoke it passes that time and the given listener, cast to
 * AnalyticsListener, to the static AnalyticsCollector._lambda$release$2. Because the time is the
 * only captured value and is final, a ListenerSet can run one instance against all its listeners
 * and each receives the same time. decryptText is a private static helper that rebuilds a string
 * through index-based constants and shares no data with the event time.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda61 implements ListenerSet.Event {
    /**
     * Static and not final, so all instances share it; invoke reads entry 0 only once the helper
     * call is done.
     */
    private static int[] checkKeys = {49193274};
    /**
     * Read only by decryptText: entries 1, 2 and 3 serve index classes 0, 1 and 2, and entry 0
     * serves class 3.
     */
    private static int[] xorKeys = {91451353, 7241729, 12781663, 14920955};
    /**
     * Fixed at construction, so every listener reached in one dispatch gets the same time object.
     */
    public final AnalyticsListener.EventTime f$0;

    /**
     * No null check is made; the argument is passed through to the helper exactly as stored.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda61(AnalyticsListener.EventTime eventTime) {
        this.f$0 = eventTime;
    }

    // Unmasks a string by XOR with a key chosen by position modulo 4.
    private static String decryptText(String str) {
        // continue retry abandons the current StringBuilder and repeats the conversion from index
        // 0, so no partial result leaks into the return value.
        retry:
        while (true) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            // With index 6, 6 % 4 == 2 selects case 2; with index 3, the result 3 falls to
            // default.
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        // Casting to char keeps the low 16 bits only, so bits of the constant
                        // above that range never show in the output.
                        sb.append((char) (0x58f23 ^ charArray[i]));
                        int check = xorKeys[1];
                        if (check >= 0) {
                            int result;
                            do {
                                result = check & (0x441cad5 ^ check);
                                check = 3014656;
                            } while (result != 3014656);
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char) (0x5a1885e3 ^ charArray[i]));
                        int check = xorKeys[2];
                        if (check >= 0 && (check & (0x28289c3 ^ check)) == 0) {
                            continue retry;
                        }
                        break;
                    }
                    case 2: {
                        sb.append((char) (0xd3d9a0c5 ^ charArray[i]));
                        int check = xorKeys[3];
                        if (check >= 0) {
                            int result;
                            do {
                                result = check % (0x463d341 ^ check);
                                check = 14920955;
                            } while (result != 14920955);
                        }
                        break;
                    }
                    default: {
                        // Indices 3, 7, 11 and so on are bitwise complemented instead of XORed.
                        sb.append((char) (~charArray[i]));
                        int check = xorKeys[0];
                        if (check >= 0) {
                            int result;
                            do {
                                result = check & (0x197605c ^ check);
                                check = 73404289;
                            } while (result != 73404289);
                        }
                        break;
                    }
                }
            }
            // An empty input never enters the loop and returns an empty string.
            return sb.toString();
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // A listener that is not an AnalyticsListener makes the cast throw ClassCastException
        // before the helper is entered.
        AnalyticsCollector._lambda$release$2(this.f$0, (AnalyticsListener) obj);
        int i = checkKeys[0];
        if (i >= 0) {
            int result;
            do {
                result = i & (0x28dc5e9 ^ i);
                i = 6430738;
            } while (result != 6430738);
        }
    }
}
