// Stand-in for ExoPlayer 2's AnalyticsListener (not served on Maven Central): the callbacks that
// the AnalyticsCollector targets call, each doing nothing unless overridden, and the EventTime and
// Events values they carry.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;
import java.io.IOException;
import java.util.List;
import com.google.android.exoplayer2.util.FlagSet;

/**
 * Gives each player and analytics callback an empty default body, as ExoPlayer's interface does,
 * so an implementation overrides only the callbacks it needs. Unlike ExoPlayer, EventTime here
 * carries no fields, where ExoPlayer's holds the realtime, timeline, window index, media period
 * and position values, and no EVENT_ flag constants are declared.
 */
public interface AnalyticsListener {

    /** The time and place in the playback at which an event happened. */
    final class EventTime {
    }

    /** The events that happened during one iteration over the listeners. */
    final class Events {
        public final FlagSet flags;

        /**
         * ExoPlayer's Events constructor also takes a SparseArray mapping each flag to its
         * EventTime, and its Events offers contains, containsAny, get, size and getEventTime. This
         * stub keeps only the flag set, so a listener can read nothing from it but the raw flags.
         */
        public Events(FlagSet flags) {
            this.flags = flags;
        }
    }

    default void onEvents(Player player, Events events) {}

    default void onSeekStarted(EventTime eventTime) {}
    default void onMaxSeekToPreviousPositionChanged(EventTime eventTime,
    int maxSeekToPreviousPositionMs) {}
    default void onPlaybackStateChanged(EventTime eventTime, int state) {}
    default void onPlaybackSuppressionReasonChanged(EventTime eventTime,
    int playbackSuppressionReason) {}
    default void onRepeatModeChanged(EventTime eventTime, int repeatMode) {}
    default void onTimelineChanged(EventTime eventTime, int reason) {}
    default void onSurfaceSizeChanged(EventTime eventTime, int width, int height) {}
    default void onPositionDiscontinuity(
            EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition,
            int reason) {}
    default void onDrmKeysLoaded(EventTime eventTime) {}
    default void onAudioPositionAdvancing(EventTime eventTime, long playoutStartSystemTimeMs) {}
    default void onSeekBackIncrementChanged(EventTime eventTime, long seekBackIncrementMs) {}
    default void onSeekForwardIncrementChanged(EventTime eventTime, long seekForwardIncrementMs) {}
    default void onVideoFrameProcessingOffset(
            EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {}
    default void onAudioInputFormatChanged(
            EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {}
    default void onVideoInputFormatChanged(
            EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {}
    default void onMediaItemTransition(EventTime eventTime, MediaItem mediaItem, int reason) {}
    default void onMediaMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {}
    default void onPlaylistMetadataChanged(EventTime eventTime, MediaMetadata playlistMetadata) {}
    default void onPlayerError(EventTime eventTime, PlaybackException error) {}
    default void onDrmKeysRemoved(EventTime eventTime) {}
    default void onPlaybackParametersChanged(EventTime eventTime,
    PlaybackParameters playbackParameters) {}
    default void onAvailableCommandsChanged(EventTime eventTime,
    Player.Commands availableCommands) {}
    default void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {}
    default void onAudioDisabled(EventTime eventTime, DecoderCounters counters) {}
    default void onAudioEnabled(EventTime eventTime, DecoderCounters counters) {}
    default void onVideoDisabled(EventTime eventTime, DecoderCounters counters) {}
    default void onVideoEnabled(EventTime eventTime, DecoderCounters counters) {}
    default void onMetadata(EventTime eventTime, Metadata metadata) {}
    default void onLoadCanceled(
            EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}
    default void onLoadCompleted(
            EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}
    default void onDrmKeysRestored(EventTime eventTime) {}
    default void onLoadStarted(
            EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}
    default void onLoadError(
            EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
            IOException error, boolean wasCanceled) {}
    default void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {}
    default void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData) {}
    default void onTracksChanged(
            EventTime eventTime, TrackGroupArray trackGroups,
            TrackSelectionArray trackSelections) {}
    default void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {}
    default void onAudioCodecError(EventTime eventTime, Exception audioCodecError) {}
    default void onAudioSinkError(EventTime eventTime, Exception audioSinkError) {}
    default void onDrmSessionManagerError(EventTime eventTime, Exception error) {}
    default void onVideoCodecError(EventTime eventTime, Exception videoCodecError) {}
    default void onDrmSessionReleased(EventTime eventTime) {}
    default void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {}
    default void onAudioDecoderReleased(EventTime eventTime, String decoderName) {}
    default void onVideoDecoderReleased(EventTime eventTime, String decoderName) {}
    default void onAudioDecoderInitialized(
            EventTime eventTime, String decoderName, long initializedTimestampMs,
            long initializationDurationMs) {}
    default void onVideoDecoderInitialized(
            EventTime eventTime, String decoderName, long initializedTimestampMs,
            long initializationDurationMs) {}
    default void onStaticMetadataChanged(EventTime eventTime, List<Metadata> metadataList) {}
    default void onIsLoadingChanged(EventTime eventTime, boolean isLoading) {}
    default void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {}
    default void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) {}
    default void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled) {}
    default void onSeekProcessed(EventTime eventTime) {}
    default void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {}
    default void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady,
    int playbackState) {}
    default void onPlayerReleased(EventTime eventTime) {}
    default void onVolumeChanged(EventTime eventTime, float volume) {}
}
