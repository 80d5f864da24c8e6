/*
 * Wraps a load-completed event for analytics listeners. The constructor captures an event time,
 * the load information and the media load data. invoke forwards all three, plus the listener, to
 * AnalyticsCollector._lambda$onLoadCompleted$30 and then runs a check on invokeKeys. A private
 * static helper decodes a string in a single pass. Each char is XOR-ed with a constant chosen by
 * index modulo four, or complemented at the fourth position. Checks on stringKeys run between
 * chars.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda32 implements ListenerSet.Event {

    private static int[] invokeKeys = {69965379};
    private static int[] stringKeys = {66515961, 69646230, 63212301, 27122725};

    public final AnalyticsListener.EventTime f$0;
    public final LoadEventInfo f$1;
    /**
     * The media data is passed third, after the event time and the load info, and before the
     * listener.
     */
    public final MediaLoadData f$2;

    public AnalyticsCollector$$ExternalSyntheticLambda32(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.f$0 = eventTime;
        this.f$1 = loadEventInfo;
        this.f$2 = mediaLoadData;
    }

    // XOR-decodes with a key that cycles every four chars
    private static String decodeString(String encoded) {
        StringBuilder decoded;
        char[] charts;
        decoded = new StringBuilder();
        // A null input throws NullPointerException here; for an empty input, the loop never runs
        // and the result is an empty string.
        charts = encoded.toCharArray();

        for (int i = 0; i < charts.length; i++) {
            switch (i % 4) {
                case 0: {
                    decoded.append((char) (charts[i] ^ 319695));

                    int key = stringKeys[1];
                    if (key >= 0) {
                        int masked;
                        do {
                            // Only the first pass uses stringKeys[1]. key is then replaced by
                            // 295812, so each later pass starts from that constant.
                            masked = key & (key ^ 86193210);
                            key = 295812;
                        } while (masked != 295812);
                    }
                    break;
                }
                case 1:
                    decoded.append((char) (charts[i] ^ 1507091031));

                    if (stringKeys[2] >= 0) {
                        break;
                    }
                    break;
                case 2: {
                    // For example, i = 2 or i = 6 selects this branch. The 16-bit cast drops the
                    // upper bits of the XOR result.
                    decoded.append((char) (charts[i] ^ -1593073359));

                    int key = stringKeys[3];
                    if (key >= 0) {
                        int masked;
                        do {
                            masked = key & (key ^ 25440222);
                            key = 1691681;
                        } while (masked != 1691681);
                    }
                    break;
                }
                default: {
                    decoded.append((char) ~charts[i]);

                    int key = stringKeys[0];
                    if (key >= 0) {
                        int remainder;
                        do {
                            // The remainder uses key XOR 12840486 as its divisor. Later passes
                            // start from 12703258 after the reassignment.
                            remainder = key % (key ^ 12840486);
                            key = 12703258;
                        } while (remainder != 12703258);
                    }
                    break;
                }
            }
        }

        // The returned string has one char for each input char.
        return decoded.toString();
    }

    /**
     * A non-AnalyticsListener argument fails the cast before any forwarding. The while check
     * afterwards reads only the static invokeKeys value.
     */
    @Override
    public final void invoke(Object obj) {
        AnalyticsCollector._lambda$onLoadCompleted$30(this.f$0, this.f$1, this.f$2, (AnalyticsListener) obj);

        if (invokeKeys[0] >= 0) {
            while (invokeKeys[0] % (invokeKeys[0] ^ 875904) <= 0) {
            }
        }
    }
}
