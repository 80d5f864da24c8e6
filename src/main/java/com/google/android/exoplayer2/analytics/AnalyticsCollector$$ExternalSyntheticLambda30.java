/*
 * Carries a metadata event to analytics listeners. The constructor stores an event time and a
 * Metadata object. invoke forwards both, with the listener it receives, to
 * AnalyticsCollector._lambda$onMetadata$56 and then evaluates a check on invokeKeys. Both fields
 * are final, so every listener invoked with this object sees the same metadata instance. A private
 * static helper makes a new string the same length as its input. It XOR-s chars at positions 0 to
 * 2 modulo four with constants and complements position 3.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda30 implements ListenerSet.Event {

    private static int[] invokeKeys = {40551052};
    private static int[] stringKeys = {44948917, 71261570, 11687566, 93196661};

    public final AnalyticsListener.EventTime f$0;
    /**
     * The Metadata reference is stored as given and passed to the collector in second place.
     */
    public final Metadata f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda30(AnalyticsListener.EventTime eventTime, Metadata metadata) {
        this.f$0 = eventTime;
        this.f$1 = metadata;
    }

    // XOR-decodes with a key that cycles every four chars
    private static String decodeString(String encoded) {
        StringBuilder decoded;
        char[] charts;
        decoded = new StringBuilder();
        // toCharArray throws NullPointerException for a null input; an empty input leaves the loop
        // unrun and returns an empty string.
        charts = encoded.toCharArray();

        for (int i = 0; i < charts.length; i++) {
            switch (i % 4) {
                case 0: {
                    decoded.append((char) (charts[i] ^ 238818));

                    int key = stringKeys[1];
                    if (key >= 0) {
                        int remainder;
                        do {
                            // On the first pass, the remainder comes from stringKeys[1]. key is
                            // then set to 71261570, so later passes compute the same value from
                            // that constant.
                            remainder = key % (key ^ 15992094);
                            key = 71261570;
                        } while (remainder != 71261570);
                    }
                    break;
                }
                case 1:
                    // For example, i = 5 gives 5 % 4 = 1, so this constant is used. The cast keeps
                    // only the low 16 bits of the XOR.
                    decoded.append((char) (charts[i] ^ 1480280808));

                    if (stringKeys[2] >= 0) {
                        while ((stringKeys[2] & (stringKeys[2] ^ 32368897)) <= 0) {
                        }
                    }
                    break;
                case 2:
                    decoded.append((char) (charts[i] ^ -589283983));

                    if (stringKeys[3] >= 0) {
                        if (stringKeys[3] % (stringKeys[3] ^ 84971505) == 10034517) {
                        }
                    }
                    break;
                default:
                    // The fourth char of each group is complemented, flipping all 16 bits.
                    decoded.append((char) ~charts[i]);

                    if (stringKeys[0] >= 0) {
                        break;
                    }
                    break;
            }
        }

        return decoded.toString();
    }

    /**
     * Forwarding happens before the invokeKeys loop, which reads only the static table and never
     * the metadata. A listener that is not an AnalyticsListener throws at the cast.
     */
    @Override
    public final void invoke(Object obj) {
        AnalyticsCollector._lambda$onMetadata$56(this.f$0, this.f$1, (AnalyticsListener) obj);

        int key = invokeKeys[0];
        if (key >= 0) {
            int masked;
            do {
                masked = key & (key ^ 31929108);
                key = 34128008;
            } while (masked != 34128008);
        }
    }
}
