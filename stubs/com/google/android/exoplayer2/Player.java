// Stand-in for ExoPlayer 2's Player (not served on Maven Central): the listener that the
// ExoPlayerImpl targets tell, with the callbacks they call, and the values those carry.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.FlagSet;
import java.util.List;

public interface Player {

    interface EventListener {
        default void onEvents(Player player, Events events) {}
        default void onMediaItemTransition(MediaItem mediaItem, int reason) {}
        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}
        default void onStaticMetadataChanged(List<Metadata> metadataList) {}
        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}
        default void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {}
        default void onIsLoadingChanged(boolean isLoading) {}
        default void onAvailableCommandsChanged(Commands availableCommands) {}
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}
        default void onPlaybackStateChanged(int state) {}
        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}
        default void onRepeatModeChanged(int repeatMode) {}
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}
        default void onPlayerError(PlaybackException error) {}
        default void onPlayerErrorChanged(PlaybackException error) {}
        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}
        default void onSeekProcessed() {}
    }

    /** A playback position; handed on, not read. */
    final class PositionInfo {
    }

    /** The commands a player takes; handed on, not read. */
    final class Commands {
    }

    /** The events that happened during one iteration over the listeners. */
    final class Events {
        public final FlagSet flags;

        public Events(FlagSet flags) {
            this.flags = flags;
        }
    }
}
