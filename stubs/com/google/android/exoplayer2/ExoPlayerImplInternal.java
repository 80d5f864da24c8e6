// Stand-in for ExoPlayer 2's ExoPlayerImplInternal (not served on Maven Central): only the update
// it hands to the player and the listener interface through which it does so.
package com.google.android.exoplayer2;

public final class ExoPlayerImplInternal {

    public interface PlaybackInfoUpdateListener {
        void onPlaybackInfoUpdate(PlaybackInfoUpdate playbackInfoUpdate);
    }

    /** A new playback state for the player to take on. */
    public static final class PlaybackInfoUpdate {
        public final PlaybackInfo playbackInfo;

        public PlaybackInfoUpdate(PlaybackInfo playbackInfo) {
            this.playbackInfo = playbackInfo;
        }
    }
}
