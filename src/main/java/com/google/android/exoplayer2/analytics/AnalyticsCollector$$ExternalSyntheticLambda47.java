/*
 * Captures the event time and decoder name of one video-decoder-released notification. When
 * ListenerSet invokes it with a listener, it forwards both values and the listener, cast to
 * AnalyticsListener, to a static AnalyticsCollector method. The forwarding call sits inside a
 * do-while loop, so it runs at least once and once more for each pass on which the loop condition
 * holds.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda47 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    private static int[] scrambleKeysSecondary = {40313794};
    private static int[] scrambleKeysPrimary = {62974416, 37905137, 12310494, 36662279};
    public final String f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda47(AnalyticsListener.EventTime eventTime, String decoderName) {
        this.f$0 = eventTime;
        this.f$1 = decoderName;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i;
        do {
            // Each pass of this loop repeats the call, so a change to the loop condition changes
            // how often each listener is notified.
            AnalyticsCollector._lambda$onVideoDecoderReleased$22(this.f$0, this.f$1, (AnalyticsListener) obj);
            i = scrambleKeysSecondary[0];
        } while (i >= 0 && (i & (62972666 ^ i)) == 0);
    }

    // Reverses a per-position XOR / bitwise-NOT scrambling of the characters.
    private static String decryptString(String str) {
        restart:
        while (true) {
            // A continue restart jumps back here and starts a fresh, empty StringBuilder,
            // discarding every character appended on the earlier pass.
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                char c = charArray[i];
                switch (i % 4) {
                    case 0: {
                        sb.append((char) (c ^ 169707));
                        int state = scrambleKeysPrimary[1];
                        // state comes from a private static array that no code in this class
                        // writes, so this check gives the same result every time it is reached;
                        // when it holds, the build starts over from index 0.
                        if (state >= 0 && state % (73306219 ^ state) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char) (c ^ 1454451018));
                        int state = scrambleKeysPrimary[2];
                        if (state >= 0) {
                            while (state % (75599243 ^ state) <= 0) {
                            }
                        }
                        break;
                    }
                    case 2: {
                        sb.append((char) (c ^ 2081776905));
                        int state = scrambleKeysPrimary[3];
                        if (state >= 0 && (state & (83786556 ^ state)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        // Positions where i % 4 is 3, such as index 3 or 7, are bitwise-negated
                        // instead of XORed.
                        sb.append((char) (~c));
                        int state = scrambleKeysPrimary[0];
                        if (state >= 0) {
                            while ((state & (37076621 ^ state)) <= 0) {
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
