/*
 * Turns a captured PlaybackInfo into a ListenerSet.Event for the static
 * ExoPlayerImpl._lambda$updatePlaybackInfo$11. Each invoke passes the PlaybackInfo and the
 * incoming listener, cast to Player.EventListener, to that method. The PlaybackInfo is fixed at
 * construction, and no player instance is held.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class ExoPlayerImpl$$ExternalSyntheticLambda23 implements ListenerSet.Event {
    /**
     * Final snapshot handed to every listener this event is invoked with.
     */
    public final /* synthetic */ PlaybackInfo f$0;

    // Guard values read by the checks in decodeXorString and invoke.
    private static int[] decodeChecks = {84286248, 83143884, 80702230, 50021167};
    private static int[] invokeChecks = {12411106};

    // XORs each character with one of three keys by position; every fourth character is bit-inverted.
    private static String decodeXorString(String encStr) {
        StringBuilder originalStr = new StringBuilder();
        char[] encStrToCharArray = encStr.toCharArray();
        for (int i = 0; i < encStrToCharArray.length; i++) {
            switch (i % 4) {
                case 0: {
                    originalStr.append((char) (encStrToCharArray[i] ^ 0x334f0));
                    int check = decodeChecks[1];
                    break;
                }
                case 1: {
                    originalStr.append((char) (encStrToCharArray[i] ^ 0x581b5f3a));
                    int check = decodeChecks[2];
                    if (check >= 0) {
                        while ((check & (0x365ce89 ^ check)) <= 0) {}
                    }
                    break;
                }
                case 2: {
                    originalStr.append((char) (encStrToCharArray[i] ^ 0x1a7fb58e));
                    int check = decodeChecks[3];
                    if (check >= 0) {
                        while ((check & (0x31f4aa0 ^ check)) <= 0) {}
                    }
                    break;
                }
                default: {
                    originalStr.append((char) ~encStrToCharArray[i]);
                    int check = decodeChecks[0];
                    if (check >= 0) {
                        while ((check & (0x33a60ab ^ check)) <= 0) {}
                    }
                    break;
                }
            }
        }
        return originalStr.toString();
    }

    /**
     * Only records the PlaybackInfo; no validation is done before invoke uses it.
     */
    public /* synthetic */ ExoPlayerImpl$$ExternalSyntheticLambda23(PlaybackInfo playbackInfo) {
        this.f$0 = playbackInfo;
    }

    /**
     * Receives the listener as Object because ListenerSet.Event is generic.
     */
    @Override
    public final void invoke(Object obj) {
        // PlaybackInfo first, listener second; the cast throws ClassCastException if the argument
        // is not a Player.EventListener.
        ExoPlayerImpl._lambda$updatePlaybackInfo$11(this.f$0, (Player.EventListener) obj);
        int check = invokeChecks[0];
        if (check >= 0) {
            int result;
            do {
                result = check & (0xaaf2bc ^ check);
                check = 1376322;
            } while (result != 1376322);
            return;
        }
    }
}
