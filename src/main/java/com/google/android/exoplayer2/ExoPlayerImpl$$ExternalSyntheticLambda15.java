/*
 * Implements ListenerSet.IterationFinishedEvent for a captured Player. ListenerSet calls it with a
 * listener and a FlagSet, and both are forwarded, with the Player first, to the static
 * ExoPlayerImpl._lambda$new$0. The Player is fixed at construction, so every callback from this
 * object refers to the same player. The static tables are initialised inline at declaration, and
 * callKeys is read after each forwarded call.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ExoPlayerImpl$$ExternalSyntheticLambda15 implements ListenerSet.IterationFinishedEvent {

    /**
     * Set at class load by the field initialiser; the class has no static block.
     */
    private static int[] decodeKeys = new int[]{16213703, 97520985, 72299432, 73748078};

    /**
     * One-entry table shared by all instances and read in invoke after the forwarding call.
     */
    private static int[] callKeys = new int[]{21194784};
    /**
     * Player passed as the first argument on every callback; final and set only by the
     * constructor.
     */
    public final Player f$0;

    // XOR-decodes a string with a key chosen by position modulo 4; the key checks only act as guards.
    private static String decodeString(String encodedString) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] charArray = encodedString.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0:
                        result.append((char) (charArray[i] ^ 0x4969a));
                        int i2 = decodeKeys[1];
                        if (i2 >= 0) {
                            while ((i2 & (0x727b87 ^ i2)) <= 0) {
                            }
                        }
                        break;
                    case 1:
                        result.append((char) (charArray[i] ^ 0x59c23382));
                        int i3 = decodeKeys[2];
                        if (i3 >= 0) {
                            while (i3 % (0x3f79994 ^ i3) <= 0) {
                            }
                        }
                        break;
                    case 2:
                        result.append((char) (charArray[i] ^ 0x44e99e9f));
                        int i4 = decodeKeys[3];
                        if (i4 >= 0 && (i4 & (0x1ea35e5 ^ i4)) == 0) {
                            continue restart;
                        }
                        break;
                    default:
                        result.append((char) ((char) (charArray[i] ^ -1)));
                        int i5 = decodeKeys[0];
                        if (i5 >= 0) {
                            while ((i5 & (0x2bf70d7 ^ i5)) <= 0) {
                            }
                        }
                        break;
                }
            }
            return result.toString();
        }
    }

    /**
     * Stores the player without checks, so a null player is only passed on when a callback
     * arrives.
     */
    public ExoPlayerImpl$$ExternalSyntheticLambda15(Player player) {
        this.f$0 = player;
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        // Passes the captured Player, the listener cast from obj and the FlagSet exactly as
        // received. A non-listener obj throws ClassCastException before the static method runs.
        ExoPlayerImpl._lambda$new$0(this.f$0, (Player.EventListener) obj, flagSet);
        int i = callKeys[0];
        if (i >= 0 && i % (0x3c41498 ^ i) == 21194784) {
        }
    }
}
