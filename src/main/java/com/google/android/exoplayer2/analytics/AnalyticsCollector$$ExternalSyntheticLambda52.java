/*
 * Captures the event time and isPlaying flag for one is-playing-changed notification. When
 * ListenerSet invokes it with a listener, it passes both values and the listener, cast to
 * AnalyticsListener, to a static AnalyticsCollector method, exactly once per invoke. The private
 * string routine depends only on its argument and a static key table.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda52 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    private static int[] scrambleKeysSecondary = {17236621};
    private static int[] scrambleKeysPrimary = {59267051, 73547714, 29984742, 60158919};
    public final boolean f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda52(AnalyticsListener.EventTime eventTime, boolean isPlaying) {
        this.f$0 = eventTime;
        this.f$1 = isPlaying;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The cast throws ClassCastException for a listener of any other type, so no call is made
        // for it.
        AnalyticsCollector._lambda$onIsPlayingChanged$45(this.f$0, this.f$1, (AnalyticsListener) obj);
        int i = scrambleKeysSecondary[0];
    }

    // Reverses a per-position XOR / bitwise-NOT scrambling of the characters.
    private static String decryptString(String str) {
        restart:
        while (true) {
            // Recreated on each restart, so only the last full pass over the characters is
            // returned.
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                char c = charArray[i];
                switch (i % 4) {
                    case 0: {
                        sb.append((char) (c ^ 195418));
                        int state = scrambleKeysPrimary[1];
                        // Indexes 0, 4, 8 and so on: a zero remainder here sends the build back to
                        // the first character.
                        if (state >= 0 && state % (3696746 ^ state) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char) (c ^ 1457099566));
                        int state = scrambleKeysPrimary[2];
                        if (state >= 0) {
                            while (state % (4880075 ^ state) <= 0) {
                            }
                        }
                        break;
                    }
                    case 2: {
                        // Indexes 2, 6, 10 and so on: XOR with the key, narrowed to the low 16
                        // bits by the char cast.
                        sb.append((char) (c ^ 338741418));
                        int state = scrambleKeysPrimary[3];
                        if (state >= 0) {
                            int next;
                            do {
                                next = state & (39957055 ^ state);
                                state = 26493376;
                            } while (next != 26493376);
                        }
                        break;
                    }
                    default: {
                        // Indexes 3, 7, 11 and so on: bitwise NOT flips every bit of the char.
                        sb.append((char) (~c));
                        int state = scrambleKeysPrimary[0];
                        if (state >= 0) {
                            while (state % (3864762 ^ state) <= 0) {
                            }
                        }
                        break;
                    }
                }
            }
            return sb.toString();
        }
    }
}
