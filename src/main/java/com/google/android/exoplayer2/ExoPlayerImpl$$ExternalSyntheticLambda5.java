/*
 * Exposes a call to the static ExoPlayerImpl._lambda$updatePlaybackInfo$20 as a ListenerSet.Event
 * bound to one PlaybackInfo. The constructor captures that PlaybackInfo, and each invoke forwards
 * it together with the listener, cast to Player.EventListener. No player reference is held, and
 * the captured value never changes.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class ExoPlayerImpl$$ExternalSyntheticLambda5 implements ListenerSet.Event {
    /**
     * PlaybackInfo captured at construction; final, so it is identical across all invocations.
     */
    public final /* synthetic */ PlaybackInfo f$0;

    // Guard values read by the checks in decodeXorString and invoke.
    private static int[] decodeChecks = {85078010, 51459498, 27028801, 84935729};
    private static int[] invokeChecks = {59715685};

    // XORs each character with one of three keys by position; every fourth character is bit-inverted.
    private static String decodeXorString(String encryptedString) {
        restart:
        while (true) {
            StringBuilder originalString = new StringBuilder();
            char[] encryptedStringToCharArray = encryptedString.toCharArray();
            for (int i = 0; i < encryptedStringToCharArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        originalString.append((char) (encryptedStringToCharArray[i] ^ 0x40d90));
                        int check = decodeChecks[1];
                        if (check >= 0 && check % (0x30d7874 ^ check) == 1376064) {}
                        break;
                    }
                    case 1: {
                        originalString.append((char) (encryptedStringToCharArray[i] ^ 0x58642cca));
                        int check = decodeChecks[2];
                        break;
                    }
                    case 2: {
                        originalString.append((char) (encryptedStringToCharArray[i] ^ 0x52825417));
                        int check = decodeChecks[3];
                        break;
                    }
                    default: {
                        originalString.append((char) ~encryptedStringToCharArray[i]);
                        int check = decodeChecks[0];
                        if (check >= 0 && (check & (0x4042f56 ^ check)) == 0) {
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
     * Only records the PlaybackInfo; no validation is done here.
     */
    public /* synthetic */ ExoPlayerImpl$$ExternalSyntheticLambda5(PlaybackInfo playbackInfo) {
        this.f$0 = playbackInfo;
    }

    /**
     * Called with each listener as Object, as the generic ListenerSet.Event interface requires.
     */
    @Override
    public final void invoke(Object obj) {
        // Passes (PlaybackInfo, listener) to the static target; a non-Player.EventListener
        // argument fails at the cast with ClassCastException.
        ExoPlayerImpl._lambda$updatePlaybackInfo$20(this.f$0, (Player.EventListener) obj);
        int check = invokeChecks[0];
        if (check >= 0) {
            while (check % (0x5dc7af3 ^ check) <= 0) {}
        }
    }
}
