/*
 * Wraps the static ExoPlayerImpl._lambda$updatePlaybackInfo$12 as a ListenerSet.Event bound to one
 * PlaybackInfo. The constructor captures the PlaybackInfo, and invoke pairs it with each listener
 * passed in, cast to Player.EventListener. Since the field is final, all listeners notified
 * through one instance see the same PlaybackInfo.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class ExoPlayerImpl$$ExternalSyntheticLambda24 implements ListenerSet.Event {
    /**
     * PlaybackInfo captured at construction and never reassigned.
     */
    public final /* synthetic */ PlaybackInfo f$0;

    // Guard values read by the checks in decodeXorString and invoke.
    private static int[] decodeChecks = {9222946, 18716174, 89383601, 29751286};
    private static int[] invokeChecks = {88456515};

    // XORs each character with one of three keys by position; every fourth character is bit-inverted.
    private static String decodeXorString(String encStr) {
        restart:
        while (true) {
            StringBuilder originalStr = new StringBuilder();
            char[] encStrToCharArray = encStr.toCharArray();
            for (int i = 0; i < encStrToCharArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        originalStr.append((char) (encStrToCharArray[i] ^ 0x5437e));
                        int check = decodeChecks[1];
                        if (check >= 0 && (check & (0x3dfb13 ^ check)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        originalStr.append((char) (encStrToCharArray[i] ^ 0x59fc6dc9));
                        int check = decodeChecks[2];
                        if (check >= 0 && check % (0x2aa3c8f ^ check) == 89383601) {}
                        break;
                    }
                    case 2: {
                        originalStr.append((char) (encStrToCharArray[i] ^ 0x165b2827));
                        int check = decodeChecks[3];
                        if (check >= 0 && check % (0x283de36 ^ check) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        originalStr.append((char) ~encStrToCharArray[i]);
                        int check = decodeChecks[0];
                        if (check >= 0) {
                            int result;
                            do {
                                result = check & (0x2ff220 ^ check);
                                check = 8390914;
                            } while (result != 8390914);
                        }
                        break;
                    }
                }
            }
            return originalStr.toString();
        }
    }

    /**
     * Stores the PlaybackInfo for invoke; a null argument is accepted here without a check.
     */
    public /* synthetic */ ExoPlayerImpl$$ExternalSyntheticLambda24(PlaybackInfo playbackInfo) {
        this.f$0 = playbackInfo;
    }

    /**
     * The listener arrives as Object, as required by the generic ListenerSet.Event signature.
     */
    @Override
    public final void invoke(Object obj) {
        // Argument order is (PlaybackInfo, listener); the cast throws ClassCastException for any
        // listener that is not a Player.EventListener.
        ExoPlayerImpl._lambda$updatePlaybackInfo$12(this.f$0, (Player.EventListener) obj);
        int check = invokeChecks[0];
        if (check >= 0) {
            int result;
            do {
                result = check & (0x1a10472 ^ check);
                check = 71612673;
            } while (result != 71612673);
            return;
        }
    }
}
