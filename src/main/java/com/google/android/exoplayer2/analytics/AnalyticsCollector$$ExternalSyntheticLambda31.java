/*
 * Delivers a load-canceled event to analytics listeners. The constructor captures an event time, a
 * LoadEventInfo and a MediaLoadData. invoke passes these three, in that order and followed by the
 * listener, to AnalyticsCollector._lambda$onLoadCanceled$31, then evaluates a check on invokeKeys.
 * A private static helper decodes a string in one pass. It XOR-s chars at index positions 0, 1 and
 * 2 modulo four with separate constants and complements position 3. After each char, it runs a
 * check on the stringKeys entry for the following position.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda31 implements ListenerSet.Event {

    private static int[] invokeKeys = {81584110};
    private static int[] stringKeys = {44850218, 37251088, 31578961, 91748642};

    public final AnalyticsListener.EventTime f$0;
    public final LoadEventInfo f$1;
    /**
     * The third captured value; it follows the load info in the collector call.
     */
    public final MediaLoadData f$2;

    public AnalyticsCollector$$ExternalSyntheticLambda31(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.f$0 = eventTime;
        this.f$1 = loadEventInfo;
        this.f$2 = mediaLoadData;
    }

    // XOR-decodes with a key that cycles every four chars
    private static String decodeString(String encoded) {
        StringBuilder decoded;
        char[] charts;
        decoded = new StringBuilder();
        charts = encoded.toCharArray();

        for (int i = 0; i < charts.length; i++) {
            switch (i % 4) {
                case 0: {
                    // The cast narrows the int XOR result to 16 bits, so the result is always a
                    // single char.
                    decoded.append((char) (charts[i] ^ 257041));

                    int key = stringKeys[1];
                    if (key >= 0) {
                        int masked;
                        do {
                            // The first value depends on stringKeys[1]. Every later pass starts
                            // from the constant 34105344, because key is overwritten inside the
                            // loop.
                            masked = key & (key ^ 15827030);
                            key = 34105344;
                        } while (masked != 34105344);
                    }
                    break;
                }
                case 1:
                    decoded.append((char) (charts[i] ^ 1482090457));

                    if (stringKeys[2] >= 0) {
                        if (stringKeys[2] % (stringKeys[2] ^ 62992959) == 31578961) {
                        }
                    }
                    break;
                case 2: {
                    decoded.append((char) (charts[i] ^ 1129384908));

                    int key = stringKeys[3];
                    if (key >= 0) {
                        int remainder;
                        do {
                            // The divisor here is key XOR 35269362. On the first pass, key is not
                            // negative, so the Java remainder is not negative either.
                            remainder = key % (key ^ 35269362);
                            key = 91748642;
                        } while (remainder != 91748642);
                    }
                    break;
                }
                default: {
                    // Complement for i % 4 == 3; for example, index 7 lands here and 0x0041
                    // becomes 0xFFBE.
                    decoded.append((char) (~charts[i]));

                    int key = stringKeys[0];
                    if (key >= 0) {
                        int masked;
                        do {
                            masked = key & (key ^ 58932805);
                            key = 2900010;
                        } while (masked != 2900010);
                    }
                    break;
                }
            }
        }

        // Each branch appends one char, so the result has the same length as the input.
        return decoded.toString();
    }

    /**
     * The listener is cast before the call and must be an AnalyticsListener. Both branches of the
     * invokeKeys check return, so nothing follows the forwarding.
     */
    @Override
    public final void invoke(Object obj) {
        AnalyticsCollector._lambda$onLoadCanceled$31(this.f$0, this.f$1, this.f$2, (AnalyticsListener) obj);

        if (invokeKeys[0] >= 0) {
            if (invokeKeys[0] % (invokeKeys[0] ^ 96901928) != 7589078) {
                return;
            } else {
                return;
            }
        }
    }
}
