/*
 * Feeds a chunk's bytes through an extractor held by an ExtractorHolder and forwards samples and
 * formats to the inherited output, shifting times by sampleOffsetUs. load opens the source at the
 * remainder of dataSpec after bytesLoaded. When starting from offset 0, it registers this chunk as
 * the holder's track output and either initializes the extractor or seeks it. It then reads until
 * the extractor returns another result or the load is cancelled. bytesLoaded, updated as each load
 * ends, lets a later call resume where the last one stopped.
 */
package app.media.chunk;

import app.DecodeRequest;
import app.drm.KeySessionProvider;
import app.drm.util.SearchUtil;
import app.drm.util.SampleData;
import app.extractor.BufferedExtractorInput;
import app.extractor.Extractor;
import app.extractor.ExtractorInput;
import app.upstream.DataSource;
import app.upstream.DataSpec;
import support.util.Assertions;

import java.io.EOFException;
import java.io.IOException;

/**
 * A media chunk which extracts samples using the extractor of an {@link ExtractorHolder} and
 * passes them on to its output.
 */
public class ContainerMediaChunk extends BaseMediaChunk implements ExtractorHolder.TrackOutput {
    /**
     * May be shared by several chunks: load points its trackOutput at this chunk and uses its
     * extractorInitialized flag so the extractor is initialized once per holder.
     */
    public final ExtractorHolder extractorHolder;
    /**
     * Taken from the constructor argument. It is added to every sample time passed to
     * outputSampleMetadata and to the subsample offset of the media format.
     */
    public final long sampleOffsetUs;
    /**
     * Read only by decodeString: entry 1 for position 0, entry 2 for position 1, entry 3 for
     * position 2 and entry 0 otherwise.
     */
    private static int[] keysU = new int[] {
            96422808,
            50461402,
            32905098,
            16024830,
    };
    private static int[]keysY = new int[] {
            1954049,
    };
    private static int[]keysW = new int[] {
            99704827,
    };
    /**
     * Same per-position rewrite as the other routines in this package: XOR with one of three
     * constants for positions 0 to 2 modulo 4, complement for position 3, low 16 bits kept. The
     * key checks leave the appended characters unchanged.
     */
    private static String decodeString(String encode) {
        restart:
        while (true) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] chars = encode.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        stringBuilder.append((char) (chars[i] ^ 0x249fc));
                        int key = keysU[1];
                        if (key >= 0 && (key & (0x2781dd0 ^ key)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        stringBuilder.append((char) (chars[i] ^ 0x569ee045));
                        int key = keysU[2];
                        if (key >= 0) {
                            int masked;
                            do {
                                masked = key % (0x2d36d1 ^ key);
                                key = 1766959;
                            } while (masked != 1766959);
                        }
                        break;
                    }
                    case 2: {
                        stringBuilder.append((char) (chars[i] ^ 0x43c60428));
                        int key = keysU[3];
                        if (key >= 0) {
                            int masked;
                            do {
                                masked = key & (0x2e9b71b ^ key);
                                key = 1310948;
                            } while (masked != 1310948);
                        }
                        break;
                    }
                    default: {
                        stringBuilder.append((char) ~chars[i]);
                        int key = keysU[0];
                        if (key >= 0 && key % (0x3c0a480 ^ key) == 96422808) {
                        }
                        break;
                    }
                }
            }
            encode = stringBuilder.toString();
            return encode;
        }
    }
    /**
     * The trackOutput argument is a KeySessionProvider kept in this chunk's own field. load
     * separately sets the holder's trackOutput to this chunk.
     */
    public ContainerMediaChunk(DataSource dataSource, DataSpec dataSpec, int trigger, Format2 format,
                               long startTimeUs, long endTimeUs, int chunkIndex, long sampleOffsetUs,
                               ExtractorHolder extractorHolder, DecodeRequest mediaFormat, int maxWidth,
                               int maxHeight, KeySessionProvider trackOutput, boolean isMediaFormatFinal, int parentId) {
        // The superclass takes the time range, index and isMediaFormatFinal; sampleOffsetUs, the
        // holder and the dimension limits stay in this class.
        super(dataSource, dataSpec, trigger, format, startTimeUs, endTimeUs, chunkIndex, isMediaFormatFinal, parentId);
        this.extractorHolder = extractorHolder;
        this.sampleOffsetUs = sampleOffsetUs;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        // setFormat applies the same offset and limits, so a format arriving through either path is
        // adjusted the same way.
        this.mediaFormat = applyTimeOffset(mediaFormat, sampleOffsetUs, maxWidth, maxHeight);
        this.trackOutput = trackOutput;
    }

    /**
     * Returns the given info with its sample offset shifted and, where given, its maximum
     * dimensions applied.
     *
     * @param originalSampleInfo The info to adjust, or null.
     * @param sampleOffsetUs     An offset to add to the sample offset, unless that offset is
     *                           {@link Long#MAX_VALUE}.
     * @param maxWidth           The first dimension limit, or -1.
     * @param maxHeight          The second dimension limit, or -1.
     * @return The adjusted info, or null if {@code originalSampleInfo} was null.
     */
    public static DecodeRequest applyTimeOffset(DecodeRequest originalSampleInfo, long sampleOffsetUs, int maxWidth, int maxHeight) {
        // Null passes straight through, so the constructor and setFormat accept a null format.
        if (originalSampleInfo == null) {
            return null;
        }
        // Example: a subsample offset of 1000 with sampleOffsetUs 500 yields a new DecodeRequest
        // holding 1500, with every other field copied. A zero shift keeps the original object, as
        // does a subsample offset of Long.MAX_VALUE.
        if (sampleOffsetUs != 0 && originalSampleInfo.subsampleOffsetUs != Long.MAX_VALUE) {
            originalSampleInfo = new DecodeRequest(
                    originalSampleInfo.trackId, originalSampleInfo.mimeType, originalSampleInfo.bitrate, originalSampleInfo.maxInputSize,
                    originalSampleInfo.durationUs, originalSampleInfo.width, originalSampleInfo.height, originalSampleInfo.rotationDegrees,
                    originalSampleInfo.pixelWidthHeightRatio, originalSampleInfo.channelCount, originalSampleInfo.sampleRate, originalSampleInfo.language,
                    originalSampleInfo.subsampleOffsetUs + sampleOffsetUs, originalSampleInfo.initializationData, originalSampleInfo.adaptive,
                    originalSampleInfo.maxWidth, originalSampleInfo.maxHeight, originalSampleInfo.pcmEncoding, originalSampleInfo.encoderDelay,
                    originalSampleInfo.encoderPadding, originalSampleInfo.projectionData, originalSampleInfo.stereoMode);
        }
        // Limits are applied when either one is not -1; for example, 1280 and -1 calls
        // copyWithMaxDimensions(1280, -1). If both are -1, the possibly shifted info is returned
        // as is.
        return (maxWidth != -1 || maxHeight != -1)
                ? originalSampleInfo.copyWithMaxDimensions(maxWidth, maxHeight)
                : originalSampleInfo;
    }

    @Override
    public final int readSampleData(ExtractorInput input, int length, boolean allowEndOfInput)
            throws EOFException {
        // Sample bytes are passed on unchanged; only the times in outputSampleMetadata are
        // shifted.
        return output.readSampleData(input, length, allowEndOfInput);
    }

    @Override
    public final void load() throws IOException {
        // On the first call bytesLoaded is 0, so the remainder is requested from the start of the
        // spec; later calls pass the count already read.
        DataSpec loadDataSpec = SearchUtil.remainderOf(dataSpec, bytesLoaded);
        BufferedExtractorInput input;
        try {
            // The input counts positions from the spec's absolute stream position and is given the
            // length returned by open.
            input = new BufferedExtractorInput(dataSource, loadDataSpec.absoluteStreamPosition, dataSource.open(loadDataSpec));
            // Only a load that starts at offset 0 resets the extractor; a resumed load keeps the
            // extractor's current state.
            if (bytesLoaded == 0) {
                ExtractorHolder holder = extractorHolder;
                holder.trackOutput = this;
                // The holder's flag makes init run once per holder; later chunks that start at
                // offset 0 seek the extractor instead.
                if (!holder.extractorInitialized) {
                    holder.extractor.init(holder);
                    holder.extractorInitialized = true;
                } else {
                    holder.extractor.seek();
                }
            }
        } catch (Throwable e) {
            dataSource.close();
            throw e;
        }
        try {
            try {
                int result = Extractor.RESULT_CONTINUE;
                // Reads until the extractor returns another result or the load is cancelled. A
                // seek fails the state check.
                while (result == Extractor.RESULT_CONTINUE && !loadCanceled) {
                    result = extractorHolder.extractor.read(input, null);
                    Assertions.checkState(result != Extractor.RESULT_SEEK);
                }
            } finally {
                // Runs even when read throws, so the position reached is kept. Example: spec
                // position 1000 and input position 5000 give bytesLoaded 4000, which the next load
                // passes to SearchUtil.remainderOf.
                bytesLoaded = (int) (input.position - dataSpec.absoluteStreamPosition);
            }
        } finally {
            // Closes the source after bytesLoaded is updated, on both normal and failing exits.
            dataSource.close();
        }
    }

    @Override
    public final void outputSampleMetadata(long timeUs, int flags, int size, int offset, byte[] encryptionKey) {
        // Example: timeUs 2000 with sampleOffsetUs 500 is forwarded as 2500.
        output.outputSampleMetadata(sampleOffsetUs + timeUs, flags, size, offset, encryptionKey);
    }

    @Override
    public final void outputSampleData(SampleData data, int length) {
        // The data is forwarded unchanged; the keysY check that follows neither reads nor alters
        // it.
        output.outputSampleData(data, length);
        int check = keysY[0];
        if (check >= 0) {
            int masked;
            do {
                masked = check & (0x3a0a58d ^ check);
                check = 1921024;
            } while (masked != 1921024);
        }
    }

    @Override
    public final void setFormat(DecodeRequest format) {
        // Formats reported during extraction are shifted and limited the same way as the
        // constructor's and replace the stored mediaFormat.
        mediaFormat = applyTimeOffset(format, sampleOffsetUs, maxWidth, maxHeight);
    }
    /**
     * Volatile so that getLoadedBytes on another thread sees the value written at the end of load.
     */
    public volatile int bytesLoaded;

    public final int maxWidth;
    public final int maxHeight;

    public KeySessionProvider trackOutput;
    /**
     * Set by cancelLoad. load checks it only before each extractor read, so a read already under
     * way finishes first.
     */
    public volatile boolean loadCanceled;
    public DecodeRequest mediaFormat;

    @Override
    public final long getLoadedBytes() {
        return bytesLoaded;
    }

    @Override
    public final boolean isLoadCanceled() {
        return loadCanceled;
    }

    @Override
    public final void cancelLoad() {
        loadCanceled = true;
    }
}
