/*
 * Captures an event time and one boolean when constructed. Each time a ListenerSet hands a
 * listener to invoke, it passes both values and that listener, cast to AnalyticsListener, to the
 * static AnalyticsCollector._lambda$onSkipSilenceEnabledChanged$12. The captured values are final,
 * so every listener reached through one instance sees the same pair. decryptText is a private
 * static helper that rebuilds a string character by character from constants and never touches the
 * instance fields.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda54 implements ListenerSet.Event {
    /**
     * Static and not final, so all instances share this one array; invoke reads its first entry
     * only after the listener call has returned.
     */
    private static int[] checkKeys = {3388149};
    /**
     * Read only by decryptText: index class 0 reads entry 1, class 1 reads entry 2, class 2 reads
     * entry 3 and the default class reads entry 0.
     */
    private static int[] xorKeys = {98295899, 76338387, 60679705, 92426044};
    /**
     * Set once in the constructor, so one event object reports the same time to every listener it
     * is invoked with.
     */
    public final AnalyticsListener.EventTime f$0;
    public final boolean f$1;

    /**
     * Both arguments are stored unchanged; nothing here rejects a null event time, so null reaches
     * the helper as given.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda54(AnalyticsListener.EventTime eventTime, boolean skipSilenceEnabled) {
        this.f$0 = eventTime;
        this.f$1 = skipSilenceEnabled;
    }

    // Unmasks a string by XOR with a key chosen by position modulo 4.
    private static String decryptText(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        // The transform depends only on the index: index 5 gives 5 % 4 == 1 and uses the second
        // constant, while index 7 gives 3 and goes to default. An empty input skips the loop.
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0: {
                    // The char cast keeps only the low 16 bits of the XOR result, so bits of the
                    // constant above bit 15 never change the output.
                    sb.append((char) (0x43b85 ^ charArray[i]));
                    int check = xorKeys[1];
                    if (check >= 0 && check % (0xdcbc75 ^ check) == 3959853) {
                    }
                    break;
                }
                case 1: {
                    sb.append((char) (0x5873229a ^ charArray[i]));
                    int check = xorKeys[2];
                    if (check >= 0 && check % (0x2d0879c ^ check) == 16982799) {
                    }
                    break;
                }
                case 2: {
                    sb.append((char) (0x874c7244 ^ charArray[i]));
                    int check = xorKeys[3];
                    break;
                }
                default: {
                    // Positions 3, 7, 11 and so on are bitwise complemented instead of XORed.
                    sb.append((char) (~charArray[i]));
                    int check = xorKeys[0];
                    if (check >= 0) {
                        while (check % (0x1bfc2e0 ^ check) <= 0) {
                        }
                    }
                    break;
                }
            }
        }
        // With an empty input this returns an empty string.
        return sb.toString();
    }

    /**
     * The cast throws ClassCastException if the set holds anything that is not an
     * AnalyticsListener.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The helper is static, so no AnalyticsCollector instance is needed; the arguments go in
        // as event time, flag, then listener.
        AnalyticsCollector._lambda$onSkipSilenceEnabledChanged$12(this.f$0, this.f$1, (AnalyticsListener) obj);
        int i = checkKeys[0];
        if (i >= 0) {
            while ((i & (0x3d80660 ^ i)) <= 0) {
            }
        }
    }
}
