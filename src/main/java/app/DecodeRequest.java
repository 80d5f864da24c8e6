/*
 * Holds one track's media description in public final fields that the constructor sets once, with
 * no checks, so null strings, lists or arrays stay null. No field can change afterwards; to change
 * a value you build a new instance. copyWithMaxDimensions does this for the two maximum sizes and
 * passes every other field through as it is.
 */
package app;

import java.util.List;

/** Describes a track's media: its mime type, codec data, sizes, audio layout and sample offset. */
public final class DecodeRequest {

    public final String trackId;
    public final String mimeType;
    public final int bitrate;
    public final int maxInputSize;
    public final long durationUs;
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;
    public final int channelCount;
    public final int sampleRate;
    public final String language;
    /** Added to sample times; Long.MAX_VALUE means sample times are relative to their sample. */
    public final long subsampleOffsetUs;
    public final List<byte[]> initializationData;
    public final boolean adaptive;
    public final int maxWidth;
    public final int maxHeight;
    public final int pcmEncoding;
    public final int encoderDelay;
    public final int encoderPadding;
    public final byte[] projectionData;
    public final int stereoMode;

    /**
     * Each argument is stored exactly as given. No value is checked against its range, for example
     * a negative width or a zero sampleRate.
     */
    public DecodeRequest(String trackId, String mimeType, int bitrate, int maxInputSize, long durationUs, int width,
                         int height, int rotationDegrees, float pixelWidthHeightRatio, int channelCount, int sampleRate,
                         String language, long subsampleOffsetUs, List<byte[]> initializationData, boolean adaptive,
                         int maxWidth, int maxHeight, int pcmEncoding, int encoderDelay, int encoderPadding,
                         byte[] projectionData, int stereoMode) {
        this.trackId = trackId;
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.maxInputSize = maxInputSize;
        this.durationUs = durationUs;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.language = language;
        this.subsampleOffsetUs = subsampleOffsetUs;
        // Only the list reference is kept; the list is not copied, so later changes to the
        // caller's list show in this request and in its copies.
        this.initializationData = initializationData;
        this.adaptive = adaptive;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.pcmEncoding = pcmEncoding;
        this.encoderDelay = encoderDelay;
        this.encoderPadding = encoderPadding;
        this.projectionData = projectionData;
        this.stereoMode = stereoMode;
    }

    /** Returns a copy whose maximum width and height are the given ones. */
    public DecodeRequest copyWithMaxDimensions(int maxWidth, int maxHeight) {
        // Only maxWidth and maxHeight differ from this request. initializationData and
        // projectionData are the same objects as here, so the copy and the original share them.
        return new DecodeRequest(trackId, mimeType, bitrate, maxInputSize, durationUs, width, height, rotationDegrees,
                pixelWidthHeightRatio, channelCount, sampleRate, language, subsampleOffsetUs, initializationData,
                adaptive, maxWidth, maxHeight, pcmEncoding, encoderDelay, encoderPadding, projectionData, stereoMode);
    }
}
