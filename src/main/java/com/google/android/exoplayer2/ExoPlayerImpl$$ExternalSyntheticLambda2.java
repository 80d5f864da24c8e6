/*
 * Turns a captured PlaybackInfo into a ListenerSet.Event. When invoked with a listener, it passes
 * that PlaybackInfo and the listener, cast to Player.EventListener, to the static
 * ExoPlayerImpl._lambda$updatePlaybackInfo$16. Because the target is static, no player reference
 * is held, only the PlaybackInfo snapshot given to the constructor.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class ExoPlayerImpl$$ExternalSyntheticLambda2 implements ListenerSet.Event {
    /**
     * The PlaybackInfo captured at construction; final, so every listener this event reaches is
     * handed the same object.
     */
    public final /* synthetic */ PlaybackInfo f$0;

    // Guard values read by the checks in decodeXorString and invoke.
    private static int[] decodeChecks = {99920468, 48089890, 81456977, 81623520};
    private static int[] invokeChecks = {94355254};

    // XORs each character with one of three keys by position; every fourth character is bit-inverted.
    private static String decodeXorString(String encStr) {
        restart:
        while (true) {
            StringBuilder originalStr = new StringBuilder();
            char[] encStrToCharArray = encStr.toCharArray();
            for (int index = 0; index < encStrToCharArray.length; index++) {
                switch (index % 4) {
                    case 0: {
                        originalStr.append((char) (encStrToCharArray[index] ^ 0x4c9cd));
                        int check = decodeChecks[1];
                        if (check >= 0) {
                            int result;
                            do {
                                result = check & (0x39ff421 ^ check);
                                check = 4197122;
                            } while (result != 4197122);
                        }
                        break;
                    }
                    case 1: {
                        originalStr.append((char) (encStrToCharArray[index] ^ 0x59d1ae88));
                        int check = decodeChecks[2];
                        if (check >= 0) {
                            while ((check & (0x5cc4100 ^ check)) <= 0) {}
                        }
                        break;
                    }
                    case 2: {
                        originalStr.append((char) (encStrToCharArray[index] ^ 0x7b1151ee));
                        int check = decodeChecks[3];
                        if (check >= 0 && (check & (0x45d9ba3 ^ check)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        originalStr.append((char) ~encStrToCharArray[index]);
                        int check = decodeChecks[0];
                        if (check >= 0) {
                            while ((check & (0x2e7d098 ^ check)) <= 0) {}
                        }
                        break;
                    }
                }
            }
            return originalStr.toString();
        }
    }

    /**
     * Stores the PlaybackInfo that invoke forwards; no null check is made here.
     */
    public /* synthetic */ ExoPlayerImpl$$ExternalSyntheticLambda2(PlaybackInfo playbackInfo) {
        this.f$0 = playbackInfo;
    }

    /**
     * Receives each listener as Object, as required by the generic ListenerSet.Event signature.
     */
    @Override
    public final void invoke(Object obj) {
        int check;
        do {
            // Argument order matters: the captured PlaybackInfo comes first and the listener
            // second. The cast throws ClassCastException for a non-Player.EventListener argument.
            ExoPlayerImpl._lambda$updatePlaybackInfo$16(this.f$0, (Player.EventListener) obj);
            check = invokeChecks[0];
        } while (check >= 0 && check % (0x5bd7673 ^ check) == 0);
    }
}
