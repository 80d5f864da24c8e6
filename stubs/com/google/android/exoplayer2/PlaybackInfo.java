// Stand-in for ExoPlayer 2's PlaybackInfo (not served on Maven Central): the player state whose
// fields the ExoPlayerImpl targets hand to the listener.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import java.util.List;

/**
 * Carries only these seven fields; ExoPlayer 2's PlaybackInfo also holds the timeline, period id
 * and playback positions.
 */
public final class PlaybackInfo {
    public final int playbackState;
    public final PlaybackException playbackError;
    public final boolean isLoading;
    public final TrackGroupArray trackGroups;
    public final List<Metadata> staticMetadata;
    public final boolean playWhenReady;
    public final int playbackSuppressionReason;

    public PlaybackInfo(int playbackState, PlaybackException playbackError, boolean isLoading,
            TrackGroupArray trackGroups, List<Metadata> staticMetadata, boolean playWhenReady,
            int playbackSuppressionReason) {
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.staticMetadata = staticMetadata;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = playbackSuppressionReason;
    }
}
