/*
 * Bundles an event time, an int reason and two Player.PositionInfo values at construction and, on
 * invoke, forwards all four with the received object, cast to AnalyticsListener, to the static
 * AnalyticsCollector._lambda$onPositionDiscontinuity$49. The fields are final and invoke writes no
 * state, so each listener that invoke is called for receives the same four captured values.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda10 implements ListenerSet.Event {
    private static int[] xorKeys = {82006146, 86492110, 84608227, 28230384};
    private static int[] xorKeysExtra = {11636323};
    public final AnalyticsListener.EventTime f$0;
    public final int f$1;
    /**
     * Filled from the constructor's oldPosition argument and passed to the target before f$3.
     */
    public final Player.PositionInfo f$2;
    /**
     * Filled from newPosition. Because only argument order links these fields to the target's
     * parameters, a caller that swaps the two positions in the constructor swaps them for every
     * listener.
     */
    public final Player.PositionInfo f$3;

    /**
     * Assigns the references without copying them or checking for null. Whatever the PositionInfo
     * objects hold when invoke runs is what listeners see.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda10(AnalyticsListener.EventTime eventTime, int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
        this.f$0 = eventTime;
        this.f$1 = reason;
        this.f$2 = oldPosition;
        this.f$3 = newPosition;
    }

    @Override
    public final void invoke(Object obj) {
        // Arguments go in the order event time, reason, old position, new position, listener. The
        // cast throws ClassCastException for an object that is not an AnalyticsListener, and
        // errors from the target propagate out of invoke.
        AnalyticsCollector._lambda$onPositionDiscontinuity$49(this.f$0, this.f$1, this.f$2, this.f$3, (AnalyticsListener) obj);
        // Check on a constant value.
        int key = xorKeysExtra[0];
        if (key >= 0 && key % (0x3a36466 ^ key) == 11636323) {}
    }

    // Decodes each char with an XOR key or a bitwise complement chosen by its position.
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    {
                        sb.append((char) (charArray[i] ^ 0x3f610));
                        int key = xorKeys[1];
                        if (key >= 0 && key % (0x5945acd ^ key) == 4101305) {}
                        break;
                    }
                case 1:
                    {
                        sb.append((char) (charArray[i] ^ 0x5857e6a0));
                        int key = xorKeys[2];
                        if (key >= 0) {
                            while (key % (0x5350e14 ^ key) <= 0) {}
                        }
                        break;
                    }
                case 2:
                    {
                        sb.append((char) (charArray[i] ^ 0x44cfd41a));
                        int key = xorKeys[3];
                        if (key >= 0) {
                            while ((key & (0x1a896fc ^ key)) <= 0) {}
                        }
                        break;
                    }
                default:
                    {
                        sb.append((char) ~charArray[i]);
                        int key = xorKeys[0];
                        if (key >= 0 && key % (0x165fe98 ^ key) == 82006146) {}
                        break;
                    }
            }
        }
        return sb.toString();
    }
}
