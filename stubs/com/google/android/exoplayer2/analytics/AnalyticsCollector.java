// Stand-in for ExoPlayer 2's AnalyticsCollector (not served on Maven Central): only the targets
// that the AnalyticsCollector$$ExternalSyntheticLambdaN adapters call. Each static target hands the
// event time and values to the matching AnalyticsListener callback.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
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
import com.google.android.exoplayer2.util.ListenerSet;

public class AnalyticsCollector {

    /**
     * Made with no looper, clock or iteration-finished event, while ExoPlayer 2 passes all three
     * to its ListenerSet.
     */
    final ListenerSet<AnalyticsListener> listeners = new ListenerSet<>();

    public void addListener(AnalyticsListener listener) {
        // Adds without a null check, while ExoPlayer 2 asserts that the listener is not null
        // first.
        listeners.add(listener);
    }

    /** Before a player is set, an iteration over the listeners ends with nothing to report. */
    static void _lambda$new$0(AnalyticsListener listener, FlagSet flags) {
    }

    /** Once a player is set, each iteration over the listeners ends with the events it carried. */
    void _lambda$setPlayer$1$com_google_android_exoplayer2_analytics_AnalyticsCollector(
            Player player, AnalyticsListener listener, FlagSet flags) {
        // Events carry only the flags here; ExoPlayer 2 also passes the event time recorded for
        // each event.
        listener.onEvents(player, new AnalyticsListener.Events(flags));
    }

    void _lambda$release$3$com_google_android_exoplayer2_analytics_AnalyticsCollector() {
        listeners.release();
    }

    static void _lambda$notifySeekStarted$4(EventTime eventTime, AnalyticsListener listener) {
        listener.onSeekStarted(eventTime);
    }

    static void _lambda$onMaxSeekToPreviousPositionChanged$53(
            EventTime eventTime, int maxSeekToPreviousPositionMs, AnalyticsListener listener) {
        listener.onMaxSeekToPreviousPositionChanged(eventTime, maxSeekToPreviousPositionMs);
    }

    static void _lambda$onPlaybackStateChanged$42(
            EventTime eventTime, int state, AnalyticsListener listener) {
        listener.onPlaybackStateChanged(eventTime, state);
    }

    static void _lambda$onPlaybackSuppressionReasonChanged$44(
            EventTime eventTime, int playbackSuppressionReason, AnalyticsListener listener) {
        listener.onPlaybackSuppressionReasonChanged(eventTime, playbackSuppressionReason);
    }

    static void _lambda$onRepeatModeChanged$46(
            EventTime eventTime, int repeatMode, AnalyticsListener listener) {
        listener.onRepeatModeChanged(eventTime, repeatMode);
    }

    static void _lambda$onTimelineChanged$35(EventTime eventTime, int reason,
    AnalyticsListener listener) {
        listener.onTimelineChanged(eventTime, reason);
    }

    static void _lambda$onSurfaceSizeChanged$28(
            EventTime eventTime, int width, int height, AnalyticsListener listener) {
        listener.onSurfaceSizeChanged(eventTime, width, height);
    }

    static void _lambda$onPositionDiscontinuity$49(
            EventTime eventTime, int reason, Player.PositionInfo oldPosition,
            Player.PositionInfo newPosition, AnalyticsListener listener) {
        // ExoPlayer 2 also calls the older onPositionDiscontinuity that takes the reason alone;
        // only the newer form is called here.
        listener.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason);
    }

    static void _lambda$onDrmKeysLoaded$60(EventTime eventTime, AnalyticsListener listener) {
        listener.onDrmKeysLoaded(eventTime);
    }

    static void _lambda$onAudioPositionAdvancing$8(
            EventTime eventTime, long playoutStartSystemTimeMs, AnalyticsListener listener) {
        listener.onAudioPositionAdvancing(eventTime, playoutStartSystemTimeMs);
    }

    static void _lambda$onSeekBackIncrementChanged$51(
            EventTime eventTime, long seekBackIncrementMs, AnalyticsListener listener) {
        listener.onSeekBackIncrementChanged(eventTime, seekBackIncrementMs);
    }

    static void _lambda$onSeekForwardIncrementChanged$52(
            EventTime eventTime, long seekForwardIncrementMs, AnalyticsListener listener) {
        listener.onSeekForwardIncrementChanged(eventTime, seekForwardIncrementMs);
    }

    static void _lambda$onVideoFrameProcessingOffset$26(
            EventTime eventTime, long totalProcessingOffsetUs, int frameCount,
            AnalyticsListener listener) {
        listener.onVideoFrameProcessingOffset(eventTime, totalProcessingOffsetUs, frameCount);
    }

    static void _lambda$onAudioInputFormatChanged$7(
            EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation,
            AnalyticsListener listener) {
        // ExoPlayer 2 also calls the older two-argument onAudioInputFormatChanged and
        // onDecoderInputFormatChanged for the audio track; here only this callback is called.
        listener.onAudioInputFormatChanged(eventTime, format, decoderReuseEvaluation);
    }

    static void _lambda$onVideoInputFormatChanged$20(
            EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation,
            AnalyticsListener listener) {
        // As for audio, ExoPlayer 2 also calls the two-argument form and
        // onDecoderInputFormatChanged for video, which are left out here.
        listener.onVideoInputFormatChanged(eventTime, format, decoderReuseEvaluation);
    }

    static void _lambda$onMediaItemTransition$36(
            EventTime eventTime, MediaItem mediaItem, int reason, AnalyticsListener listener) {
        listener.onMediaItemTransition(eventTime, mediaItem, reason);
    }

    static void _lambda$onMediaMetadataChanged$54(
            EventTime eventTime, MediaMetadata mediaMetadata, AnalyticsListener listener) {
        listener.onMediaMetadataChanged(eventTime, mediaMetadata);
    }

    static void _lambda$onPlaylistMetadataChanged$55(
            EventTime eventTime, MediaMetadata playlistMetadata, AnalyticsListener listener) {
        listener.onPlaylistMetadataChanged(eventTime, playlistMetadata);
    }

    static void _lambda$onPlayerError$48(
            EventTime eventTime, PlaybackException error, AnalyticsListener listener) {
        listener.onPlayerError(eventTime, error);
    }

    static void _lambda$onDrmKeysRemoved$63(EventTime eventTime, AnalyticsListener listener) {
        listener.onDrmKeysRemoved(eventTime);
    }

    static void _lambda$onPlaybackParametersChanged$50(
            EventTime eventTime, PlaybackParameters playbackParameters,
            AnalyticsListener listener) {
        listener.onPlaybackParametersChanged(eventTime, playbackParameters);
    }

    static void _lambda$onAvailableCommandsChanged$40(
            EventTime eventTime, Player.Commands availableCommands, AnalyticsListener listener) {
        listener.onAvailableCommandsChanged(eventTime, availableCommands);
    }

    static void _lambda$onAudioAttributesChanged$16(
            EventTime eventTime, AudioAttributes audioAttributes, AnalyticsListener listener) {
        listener.onAudioAttributesChanged(eventTime, audioAttributes);
    }

    static void _lambda$onAudioDisabled$11(
            EventTime eventTime, DecoderCounters counters, AnalyticsListener listener) {
        // ExoPlayer 2 also calls onDecoderDisabled with the audio track type here; this stub does
        // not.
        listener.onAudioDisabled(eventTime, counters);
    }

    static void _lambda$onAudioEnabled$5(
            EventTime eventTime, DecoderCounters counters, AnalyticsListener listener) {
        // ExoPlayer 2 also calls onDecoderEnabled with the audio track type; it is not called
        // here.
        listener.onAudioEnabled(eventTime, counters);
    }

    static void _lambda$onVideoDisabled$23(
            EventTime eventTime, DecoderCounters counters, AnalyticsListener listener) {
        // As for audio, onDecoderDisabled for the video track is not called here, unlike in
        // ExoPlayer 2.
        listener.onVideoDisabled(eventTime, counters);
    }

    static void _lambda$onVideoEnabled$18(
            EventTime eventTime, DecoderCounters counters, AnalyticsListener listener) {
        // As for audio, onDecoderEnabled for the video track is not called here, unlike in
        // ExoPlayer 2.
        listener.onVideoEnabled(eventTime, counters);
    }

    static void _lambda$onMetadata$56(EventTime eventTime, Metadata metadata,
    AnalyticsListener listener) {
        listener.onMetadata(eventTime, metadata);
    }

    static void _lambda$onLoadCanceled$31(
            EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
            AnalyticsListener listener) {
        listener.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData);
    }

    static void _lambda$onLoadCompleted$30(
            EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
            AnalyticsListener listener) {
        listener.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
    }

    static void _lambda$onDrmKeysRestored$62(EventTime eventTime, AnalyticsListener listener) {
        listener.onDrmKeysRestored(eventTime);
    }

    static void _lambda$onLoadStarted$29(
            EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
            AnalyticsListener listener) {
        listener.onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
    }

    static void _lambda$onLoadError$32(
            EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
            IOException error, boolean wasCanceled, AnalyticsListener listener) {
        listener.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled);
    }

    static void _lambda$onDownstreamFormatChanged$34(
            EventTime eventTime, MediaLoadData mediaLoadData, AnalyticsListener listener) {
        listener.onDownstreamFormatChanged(eventTime, mediaLoadData);
    }

    static void _lambda$onUpstreamDiscarded$33(
            EventTime eventTime, MediaLoadData mediaLoadData, AnalyticsListener listener) {
        listener.onUpstreamDiscarded(eventTime, mediaLoadData);
    }

    static void _lambda$onTracksChanged$37(
            EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections,
            AnalyticsListener listener) {
        listener.onTracksChanged(eventTime, trackGroups, trackSelections);
    }

    static void _lambda$onVideoSizeChanged$24(
            EventTime eventTime, VideoSize videoSize, AnalyticsListener listener) {
        // ExoPlayer 2 also calls the older onVideoSizeChanged that takes width, height, rotation
        // and pixel ratio; only the VideoSize form is called here.
        listener.onVideoSizeChanged(eventTime, videoSize);
    }

    static void _lambda$onAudioCodecError$14(
            EventTime eventTime, Exception audioCodecError, AnalyticsListener listener) {
        listener.onAudioCodecError(eventTime, audioCodecError);
    }

    static void _lambda$onAudioSinkError$13(
            EventTime eventTime, Exception audioSinkError, AnalyticsListener listener) {
        listener.onAudioSinkError(eventTime, audioSinkError);
    }

    static void _lambda$onDrmSessionManagerError$61(
            EventTime eventTime, Exception error, AnalyticsListener listener) {
        listener.onDrmSessionManagerError(eventTime, error);
    }

    static void _lambda$onVideoCodecError$27(
            EventTime eventTime, Exception videoCodecError, AnalyticsListener listener) {
        listener.onVideoCodecError(eventTime, videoCodecError);
    }

    static void _lambda$onDrmSessionReleased$64(EventTime eventTime, AnalyticsListener listener) {
        listener.onDrmSessionReleased(eventTime);
    }

    static void _lambda$onRenderedFirstFrame$25(
            EventTime eventTime, Object output, long renderTimeMs, AnalyticsListener listener) {
        listener.onRenderedFirstFrame(eventTime, output, renderTimeMs);
    }

    static void _lambda$onAudioDecoderReleased$10(
            EventTime eventTime, String decoderName, AnalyticsListener listener) {
        listener.onAudioDecoderReleased(eventTime, decoderName);
    }

    static void _lambda$onVideoDecoderReleased$22(
            EventTime eventTime, String decoderName, AnalyticsListener listener) {
        listener.onVideoDecoderReleased(eventTime, decoderName);
    }

    static void _lambda$onAudioDecoderInitialized$6(
            EventTime eventTime, String decoderName, long initializedTimestampMs,
            long initializationDurationMs, AnalyticsListener listener) {
        // ExoPlayer 2 also calls the three-argument form and onDecoderInitialized for the audio
        // track; only this form is called here.
        listener.onAudioDecoderInitialized(eventTime, decoderName, initializedTimestampMs,
                initializationDurationMs);
    }

    static void _lambda$onVideoDecoderInitialized$19(
            EventTime eventTime, String decoderName, long initializedTimestampMs,
            long initializationDurationMs, AnalyticsListener listener) {
        listener.onVideoDecoderInitialized(eventTime, decoderName, initializedTimestampMs,
                initializationDurationMs);
    }

    static void _lambda$onStaticMetadataChanged$38(
            EventTime eventTime, List<Metadata> metadataList, AnalyticsListener listener) {
        listener.onStaticMetadataChanged(eventTime, metadataList);
    }

    static void _lambda$onIsLoadingChanged$39(
            EventTime eventTime, boolean isLoading, AnalyticsListener listener) {
        // ExoPlayer 2 also calls the older onLoadingChanged with the same value; it is not called
        // here.
        listener.onIsLoadingChanged(eventTime, isLoading);
    }

    static void _lambda$onIsPlayingChanged$45(
            EventTime eventTime, boolean isPlaying, AnalyticsListener listener) {
        listener.onIsPlayingChanged(eventTime, isPlaying);
    }

    static void _lambda$onShuffleModeEnabledChanged$47(
            EventTime eventTime, boolean shuffleModeEnabled, AnalyticsListener listener) {
        listener.onShuffleModeChanged(eventTime, shuffleModeEnabled);
    }

    static void _lambda$onSkipSilenceEnabledChanged$12(
            EventTime eventTime, boolean skipSilenceEnabled, AnalyticsListener listener) {
        listener.onSkipSilenceEnabledChanged(eventTime, skipSilenceEnabled);
    }

    static void _lambda$onSeekProcessed$57(EventTime eventTime, AnalyticsListener listener) {
        listener.onSeekProcessed(eventTime);
    }

    static void _lambda$onPlayWhenReadyChanged$43(
            EventTime eventTime, boolean playWhenReady, int reason, AnalyticsListener listener) {
        listener.onPlayWhenReadyChanged(eventTime, playWhenReady, reason);
    }

    static void _lambda$onPlayerStateChanged$41(
            EventTime eventTime, boolean playWhenReady, int playbackState,
            AnalyticsListener listener) {
        listener.onPlayerStateChanged(eventTime, playWhenReady, playbackState);
    }

    static void _lambda$release$2(EventTime eventTime, AnalyticsListener listener) {
        listener.onPlayerReleased(eventTime);
    }

    static void _lambda$onVolumeChanged$17(EventTime eventTime, float volume,
    AnalyticsListener listener) {
        listener.onVolumeChanged(eventTime, volume);
    }
}
