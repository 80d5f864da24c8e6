/*
 * Adapts a single listener notification to the ListenerSet.Event interface. The constructor
 * captures an ExoPlayerImpl, and each invoke call casts the listener it receives to
 * Player.EventListener and passes it to that player's
 * _lambda$onMetadata$6$com_google_android_exoplayer2_ExoPlayerImpl method. The only required order
 * is construction before invoke, and the captured player never changes after that.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class ExoPlayerImpl$$ExternalSyntheticLambda18 implements ListenerSet.Event {
    /**
     * Holds the player captured at construction; being final, it is the same instance for every
     * listener this event is invoked with.
     */
    public final /* synthetic */ ExoPlayerImpl f$0;

    // Guard values read by the checks in decodeXorString and invoke.
    private static int[] decodeChecks = {59166490, 76140094, 33559999, 30139717};
    private static int[] invokeChecks = {9425763};

    // XORs each character with one of three keys by position; every fourth character is bit-inverted.
    private static String decodeXorString(String encStr) {
        restart:
        while (true) {
            StringBuilder originalStr = new StringBuilder();
            char[] encStrToCharArray = encStr.toCharArray();
            for (int i = 0; i < encStrToCharArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        originalStr.append((char) (encStrToCharArray[i] ^ 0x46e1d));
                        int check = decodeChecks[1];
                        if (check >= 0 && (check & (0x2fe55fa ^ check)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        originalStr.append((char) (encStrToCharArray[i] ^ 0x588c226a));
                        int check = decodeChecks[2];
                        break;
                    }
                    case 2: {
                        originalStr.append((char) (encStrToCharArray[i] ^ 0xea737ba5));
                        int check = decodeChecks[3];
                        if (check >= 0 && check % (0x34cb71b ^ check) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        originalStr.append((char) ~encStrToCharArray[i]);
                        int check = decodeChecks[0];
                        if (check >= 0) {
                            while ((check & (0x49d517c ^ check)) <= 0) {}
                        }
                        break;
                    }
                }
            }
            return originalStr.toString();
        }
    }

    /**
     * Stores the player whose instance method invoke will call; nothing is checked here, so a null
     * player only surfaces later as a NullPointerException inside invoke.
     */
    public /* synthetic */ ExoPlayerImpl$$ExternalSyntheticLambda18(ExoPlayerImpl exoPlayerImpl) {
        this.f$0 = exoPlayerImpl;
    }

    /**
     * Called with one listener at a time; the Object parameter comes from the generic
     * ListenerSet.Event signature, which is why a cast is needed.
     */
    @Override
    public final void invoke(Object obj) {
        // The cast fails with ClassCastException before ExoPlayerImpl is reached if the argument
        // is not a Player.EventListener.
        this.f$0._lambda$onMetadata$6$com_google_android_exoplayer2_ExoPlayerImpl((Player.EventListener) obj);
        int check = invokeChecks[0];
    }
}
