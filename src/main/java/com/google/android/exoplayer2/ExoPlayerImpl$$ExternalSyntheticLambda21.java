/*
 * Captures a MediaItem and an int and delivers them to listeners through ListenerSet.Event. On
 * each invoke it calls the static ExoPlayerImpl._lambda$updatePlaybackInfo$10 with both captured
 * values followed by the listener, cast to Player.EventListener. Both values are fixed at
 * construction, so every listener notified through one instance receives the same pair.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class ExoPlayerImpl$$ExternalSyntheticLambda21 implements ListenerSet.Event {
    /**
     * MediaItem passed first to the static target; final and set only by the constructor.
     */
    public final /* synthetic */ MediaItem f$0;
    /**
     * The int taken from the constructor's reason parameter and passed second to the static
     * target; it is stored as given, with no range check.
     */
    public final /* synthetic */ int f$1;

    // Guard values read by the checks in decodeXorString and invoke.
    private static int[] decodeChecks = {55539742, 25618003, 66740777, 14846101};
    private static int[] invokeChecks = {94595845};

    // XORs each character with one of three keys by position; every fourth character is bit-inverted.
    private static String decodeXorString(String encStr) {
        restart:
        while (true) {
            StringBuilder originalStr = new StringBuilder();
            char[] encStrToCharArray = encStr.toCharArray();
            for (int i = 0; i < encStrToCharArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        originalStr.append((char) (encStrToCharArray[i] ^ 0x3105c));
                        int check = decodeChecks[1];
                        if (check >= 0 && (check & (0x37a350e ^ check)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        originalStr.append((char) (encStrToCharArray[i] ^ 0x580d5ea2));
                        int check = decodeChecks[2];
                        if (check >= 0) {
                            int result;
                            do {
                                result = check & (0x22a42d1 ^ check);
                                check = 30416936;
                            } while (result != 30416936);
                        }
                        break;
                    }
                    case 2: {
                        originalStr.append((char) (encStrToCharArray[i] ^ 0xe73cf5ab));
                        int check = decodeChecks[3];
                        if (check >= 0) {
                            while ((check & (0x4c797a6 ^ check)) <= 0) {}
                        }
                        break;
                    }
                    default: {
                        originalStr.append((char) ~encStrToCharArray[i]);
                        int check = decodeChecks[0];
                        break;
                    }
                }
            }
            return originalStr.toString();
        }
    }

    /**
     * Records both values in parameter order, which matches the argument order invoke uses; a null
     * MediaItem is not rejected here.
     */
    public /* synthetic */ ExoPlayerImpl$$ExternalSyntheticLambda21(MediaItem mediaItem, int reason) {
        this.f$0 = mediaItem;
        this.f$1 = reason;
    }

    /**
     * Receives each listener as Object per the generic ListenerSet.Event signature.
     */
    @Override
    public final void invoke(Object obj) {
        // Arguments are passed as (MediaItem, int, listener); the cast throws ClassCastException
        // for a listener that is not a Player.EventListener.
        ExoPlayerImpl._lambda$updatePlaybackInfo$10(this.f$0, this.f$1, (Player.EventListener) obj);
        int check = invokeChecks[0];
        if (check >= 0 && check % (0x2c5691c ^ check) == 94595845) {}
    }
}
