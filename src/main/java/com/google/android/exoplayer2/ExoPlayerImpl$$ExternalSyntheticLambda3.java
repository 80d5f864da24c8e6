/*
 * Binds a PlaybackInfo to the static ExoPlayerImpl._lambda$updatePlaybackInfo$17 so it can be
 * passed to ListenerSet as an Event. The constructor stores the PlaybackInfo, and invoke forwards
 * it with the listener, cast to Player.EventListener. The instance holds no player reference and
 * no mutable state.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class ExoPlayerImpl$$ExternalSyntheticLambda3 implements ListenerSet.Event {
    /**
     * The single captured value, final and shared by every invoke on this instance.
     */
    public final /* synthetic */ PlaybackInfo f$0;

    // Guard values read by the checks in decodeXorString and invoke.
    private static int[] decodeChecks = {79573956, 7075727, 58912981, 93392613};
    private static int[] invokeChecks = {70956883};

    // XORs each character with one of three keys by position; every fourth character is bit-inverted.
    private static String decodeXorString(String encryptedString) {
        restart:
        while (true) {
            StringBuilder originalString = new StringBuilder();
            char[] encryptedStringToCharArray = encryptedString.toCharArray();
            for (int i = 0; i < encryptedStringToCharArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        originalString.append((char) (encryptedStringToCharArray[i] ^ 0x46c7f));
                        int check = decodeChecks[1];
                        if (check >= 0 && (check & (0x5ae4100 ^ check)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        originalString.append((char) (encryptedStringToCharArray[i] ^ 0x5882388e));
                        int check = decodeChecks[2];
                        if (check >= 0 && (check & (0x485df6d ^ check)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        originalString.append((char) (encryptedStringToCharArray[i] ^ 0xbc1a8790));
                        int check = decodeChecks[3];
                        if (check >= 0) {
                            while ((check & (0x385f993 ^ check)) <= 0) {}
                        }
                        break;
                    }
                    default: {
                        originalString.append((char) ~encryptedStringToCharArray[i]);
                        int check = decodeChecks[0];
                        if (check >= 0 && check % (0x162fcbc ^ check) == 0) {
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
     * Records the PlaybackInfo that invoke passes on; there is no null check here.
     */
    public /* synthetic */ ExoPlayerImpl$$ExternalSyntheticLambda3(PlaybackInfo playbackInfo) {
        this.f$0 = playbackInfo;
    }

    /**
     * Receives each listener as Object from the generic ListenerSet.Event interface.
     */
    @Override
    public final void invoke(Object obj) {
        int check;
        do {
            // The static target takes the PlaybackInfo first and the listener second; a listener
            // of the wrong type fails at the cast with ClassCastException.
            ExoPlayerImpl._lambda$updatePlaybackInfo$17(this.f$0, (Player.EventListener) obj);
            check = invokeChecks[0];
        } while (check >= 0 && check % (0x53d5a70 ^ check) == 0);
    }
}
