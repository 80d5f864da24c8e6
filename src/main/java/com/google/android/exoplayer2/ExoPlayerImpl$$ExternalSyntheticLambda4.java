/*
 * Binds one PlaybackInfo to the static ExoPlayerImpl._lambda$updatePlaybackInfo$18 and exposes it
 * as a ListenerSet.Event. Each invoke sends the captured PlaybackInfo and the supplied listener,
 * cast to Player.EventListener, to that method. The PlaybackInfo is set once in the constructor
 * and stays fixed.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class ExoPlayerImpl$$ExternalSyntheticLambda4 implements ListenerSet.Event {
    /**
     * Final PlaybackInfo passed unchanged to every listener this event is invoked with.
     */
    public final /* synthetic */ PlaybackInfo f$0;

    // Guard values read by the checks in decodeXorString and invoke.
    private static int[] decodeChecks = {63041864, 59954696, 34862803, 11467735};
    private static int[] invokeChecks = {10344756};

    // XORs each character with one of three keys by position; every fourth character is bit-inverted.
    private static String decodeXorString(String encryptedString) {
        restart:
        while (true) {
            StringBuilder originalString = new StringBuilder();
            char[] encryptedStringToCharArray = encryptedString.toCharArray();
            for (int i = 0; i < encryptedStringToCharArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        originalString.append((char) (encryptedStringToCharArray[i] ^ 0x49c7e));
                        int check = decodeChecks[1];
                        break;
                    }
                    case 1: {
                        originalString.append((char) (encryptedStringToCharArray[i] ^ 0x59c30c23));
                        int check = decodeChecks[2];
                        if (check >= 0 && check % (0x355558 ^ check) == 34862803) {}
                        break;
                    }
                    case 2: {
                        originalString.append((char) (encryptedStringToCharArray[i] ^ 0x4663e5a5));
                        int check = decodeChecks[3];
                        break;
                    }
                    default: {
                        originalString.append((char) ~encryptedStringToCharArray[i]);
                        int check = decodeChecks[0];
                        if (check >= 0 && check % (0x447388 ^ check) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }
            return originalString.toString();
        }
    }

    /**
     * Stores the PlaybackInfo without checking it; a null value would be passed along as is.
     */
    public /* synthetic */ ExoPlayerImpl$$ExternalSyntheticLambda4(PlaybackInfo playbackInfo) {
        this.f$0 = playbackInfo;
    }

    /**
     * Receives the listener as Object, matching the generic ListenerSet.Event method.
     */
    @Override
    public final void invoke(Object obj) {
        // PlaybackInfo comes first, then the listener; the cast throws ClassCastException for
        // anything that is not a Player.EventListener.
        ExoPlayerImpl._lambda$updatePlaybackInfo$18(this.f$0, (Player.EventListener) obj);
        int check = invokeChecks[0];
        if (check >= 0) {
            int result;
            do {
                result = check & (0x1fad834 ^ check);
                check = 327936;
            } while (result != 327936);
            return;
        }
    }
}
