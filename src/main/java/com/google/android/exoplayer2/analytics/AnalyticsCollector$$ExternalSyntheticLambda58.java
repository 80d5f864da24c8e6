/*
 * Captures an AnalyticsCollector and a Player and acts as a ListenerSet.IterationFinishedEvent,
 * whose invoke receives a listener together with a FlagSet. Each call forwards the stored player,
 * the listener cast to AnalyticsListener and the flags to the collector's instance method
 * _lambda$setPlayer$1$com_google_android_exoplayer2_analytics_AnalyticsCollector. The work
 * therefore runs against the specific collector captured here, not a static helper. decryptText is
 * a private static helper that has no part in that path.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda58 implements ListenerSet.IterationFinishedEvent {
    /**
     * Static and not final, so it is shared by all instances; invoke reads entry 0 only after the
     * collector method returns.
     */
    private static int[] checkKeys = {55128823};
    /**
     * Read only inside decryptText: index class 0 uses entry 1, class 1 entry 2, class 2 entry 3
     * and class 3 entry 0.
     */
    private static int[] xorKeys = {77323437, 20539747, 75753126, 24308324};
    /**
     * The collector whose instance method handles each call; a null here makes invoke throw
     * NullPointerException once the listener cast has passed.
     */
    public final AnalyticsCollector f$0;
    public final Player f$1;

    /**
     * Both references are stored as given, so invoke uses the same collector and player for every
     * listener.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda58(AnalyticsCollector analyticsCollector, Player player) {
        this.f$0 = analyticsCollector;
        this.f$1 = player;
    }

    // Unmasks a string by XOR with a key chosen by position modulo 4.
    private static String decryptText(String str) {
        // continue retry abandons the current StringBuilder and begins again at index 0, so a
        // restarted pass never mixes with earlier output.
        retry:
        while (true) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            // The index alone decides the transform: index 4 gives 4 % 4 == 0 and reuses case 0,
            // and index 6 gives 2 and uses case 2.
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        // The char cast drops everything above the low 16 bits of the XOR, so only
                        // those bits of the constant affect the result.
                        sb.append((char) (0x3a1a9 ^ charArray[i]));
                        int check = xorKeys[1];
                        if (check >= 0) {
                            int result;
                            do {
                                result = check % (0x207d28b ^ check);
                                check = 20539747;
                            } while (result != 20539747);
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char) (0x583adb3d ^ charArray[i]));
                        int check = xorKeys[2];
                        if (check >= 0 && check % (0xfa2939 ^ check) == 661255) {
                        }
                        break;
                    }
                    case 2: {
                        sb.append((char) (0xdcb6c95d ^ charArray[i]));
                        int check = xorKeys[3];
                        if (check >= 0 && (check & (0x5cecf23 ^ check)) == 0) {
                            continue retry;
                        }
                        break;
                    }
                    default: {
                        // Every character at an index of the form 4n+3 is bitwise complemented
                        // instead of XORed.
                        sb.append((char) (~charArray[i]));
                        int check = xorKeys[0];
                        if (check >= 0) {
                            int result;
                            do {
                                result = check % (0x4a5f1a7 ^ check);
                                check = 3977721;
                            } while (result != 3977721);
                        }
                        break;
                    }
                }
            }
            return sb.toString();
        }
    }

    /**
     * Unlike a plain Event, this callback also receives a FlagSet, which is passed through
     * unchanged and unchecked.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        // The cast throws ClassCastException for a listener that is not an AnalyticsListener,
        // before the collector method runs.
        this.f$0._lambda$setPlayer$1$com_google_android_exoplayer2_analytics_AnalyticsCollector(this.f$1, (AnalyticsListener) obj, flagSet);
        int i = checkKeys[0];
        if (i >= 0 && i % (0xe92bac ^ i) == 55128823) {
        }
    }
}
