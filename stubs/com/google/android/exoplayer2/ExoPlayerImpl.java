// Stand-in for ExoPlayer 2's ExoPlayerImpl (not served on Maven Central): the player state and the
// targets that the ExoPlayerImpl$$ExternalSyntheticLambdaN adapters call. Each listener target tells
// the listener it is given; a playback info update is posted to the application thread and taken on.
package com.google.android.exoplayer2;

import android.os.Looper;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.HandlerWrapper;

public class ExoPlayerImpl implements Player {

    final HandlerWrapper playbackInfoUpdateHandler;
    PlaybackInfo playbackInfo;
    MediaMetadata mediaMetadata;
    MediaMetadata playlistMetadata;
    Commands availableCommands;

    public ExoPlayerImpl(Clock clock, Looper applicationLooper) {
        // Only the update handler is built here. ExoPlayer 2's constructor also sets up the
        // renderers, track selector, listener set and internal player, so the other fields here
        // stay null until set.
        playbackInfoUpdateHandler = clock.createHandler(applicationLooper, null);
    }

    static void _lambda$new$0(Player player, EventListener listener, FlagSet flags) {
        listener.onEvents(player, new Events(flags));
    }

    /** Runs on the application thread: the player takes on the updated playback info. */
    void _lambda$new$1$com_google_android_exoplayer2_ExoPlayerImpl(
            ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate) {
        // Only stores the new state. ExoPlayer 2 first counts down its pending operation
        // acknowledgements and then notifies listeners of each change.
        playbackInfo = playbackInfoUpdate.playbackInfo;
    }

    void _lambda$new$2$com_google_android_exoplayer2_ExoPlayerImpl(
            ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate) {
        playbackInfoUpdateHandler.post(new ExoPlayerImpl$$ExternalSyntheticLambda16(this, playbackInfoUpdate));
    }

    static void _lambda$setRepeatMode$3(int repeatMode, EventListener listener) {
        listener.onRepeatModeChanged(repeatMode);
    }

    static void _lambda$setShuffleModeEnabled$4(boolean shuffleModeEnabled, EventListener listener) {
        listener.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    /** Told when the player could not be released in time. */
    static void _lambda$release$5(EventListener listener) {
        // Reports a plain PlaybackException carrying only a message, where ExoPlayer 2 reports an
        // ExoPlaybackException for a release timeout.
        listener.onPlayerError(new PlaybackException("Player release timed out"));
    }

    void _lambda$onMetadata$6$com_google_android_exoplayer2_ExoPlayerImpl(EventListener listener) {
        listener.onMediaMetadataChanged(mediaMetadata);
    }

    void _lambda$setPlaylistMetadata$7$com_google_android_exoplayer2_ExoPlayerImpl(EventListener listener) {
        listener.onPlaylistMetadataChanged(playlistMetadata);
    }

    static void _lambda$updatePlaybackInfo$9(int reason, PositionInfo oldPosition, PositionInfo newPosition,
            EventListener listener) {
        listener.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    static void _lambda$updatePlaybackInfo$10(MediaItem mediaItem, int reason, EventListener listener) {
        listener.onMediaItemTransition(mediaItem, reason);
    }

    static void _lambda$updatePlaybackInfo$11(PlaybackInfo playbackInfo, EventListener listener) {
        listener.onPlayerErrorChanged(playbackInfo.playbackError);
    }

    static void _lambda$updatePlaybackInfo$12(PlaybackInfo playbackInfo, EventListener listener) {
        listener.onPlayerError(playbackInfo.playbackError);
    }

    static void _lambda$updatePlaybackInfo$13(PlaybackInfo playbackInfo, TrackSelectionArray trackSelections,
            EventListener listener) {
        listener.onTracksChanged(playbackInfo.trackGroups, trackSelections);
    }

    static void _lambda$updatePlaybackInfo$14(PlaybackInfo playbackInfo, EventListener listener) {
        listener.onStaticMetadataChanged(playbackInfo.staticMetadata);
    }

    static void _lambda$updatePlaybackInfo$15(MediaMetadata mediaMetadata, EventListener listener) {
        listener.onMediaMetadataChanged(mediaMetadata);
    }

    static void _lambda$updatePlaybackInfo$16(PlaybackInfo playbackInfo, EventListener listener) {
        listener.onIsLoadingChanged(playbackInfo.isLoading);
    }

    static void _lambda$updatePlaybackInfo$17(PlaybackInfo playbackInfo, EventListener listener) {
        listener.onPlayerStateChanged(playbackInfo.playWhenReady, playbackInfo.playbackState);
    }

    static void _lambda$updatePlaybackInfo$18(PlaybackInfo playbackInfo, EventListener listener) {
        listener.onPlaybackStateChanged(playbackInfo.playbackState);
    }

    static void _lambda$updatePlaybackInfo$20(PlaybackInfo playbackInfo, EventListener listener) {
        listener.onPlaybackSuppressionReasonChanged(playbackInfo.playbackSuppressionReason);
    }

    void _lambda$updateAvailableCommands$23$com_google_android_exoplayer2_ExoPlayerImpl(EventListener listener) {
        listener.onAvailableCommandsChanged(availableCommands);
    }
}
