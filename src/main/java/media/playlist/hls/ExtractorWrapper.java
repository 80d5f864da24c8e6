/*
 * Binds one extractor to a single Track that records what the extractor outputs. The constructor
 * puts the Track at key 0, wraps the extractor in an ExtractorHolder whose track output is that
 * Track, and initializes the extractor with it. As the extractor then parses input, the Track
 * copies sample bytes into a buffer, counts samples, keeps the largest sample time and stores the
 * format.
 */
package media.playlist.hls;

import android.util.SparseArray;

import app.DecodeRequest;
import app.drm.util.SampleData;
import app.extractor.Extractor;
import app.extractor.ExtractorInput;
import app.media.chunk.ExtractorHolder;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;

/**
 * The extractor of a variant's segments, kept across its chunks, with the sample tracks it fills
 * (its extractor gives one track, at key 0).
 */
public final class ExtractorWrapper {

    public final Extractor extractor;
    public final SparseArray<Track> sampleTracks = new SparseArray<>();

    public ExtractorWrapper(Extractor extractor) {
        this.extractor = extractor;
        Track track = new Track();
        sampleTracks.put(0, track);
        ExtractorHolder output = new ExtractorHolder(extractor);
        // Set before init, so the extractor's output goes to the Track from its first call.
        output.trackOutput = track;
        extractor.init(output);
        // Marked only after init has returned.
        output.extractorInitialized = true;
    }

    /** Collects a track's format, sample bytes, sample count and largest sample time. */
    public static final class Track implements ExtractorHolder.TrackOutput {

        public final ByteArrayOutputStream sampleData = new ByteArrayOutputStream();
        /**
         * Starts at Long.MIN_VALUE, so the first sample's time, even a negative one, becomes the
         * largest.
         */
        public long largestTimestampUs = Long.MIN_VALUE;
        public int sampleCount;
        public DecodeRequest format;
        private final byte[] scratch = new byte[4096];

        @Override
        public int readSampleData(ExtractorInput input, int length, boolean allowEndOfInput) throws EOFException {
            // Asking for 10000 bytes reads at most 4096; the caller gets that count and must call
            // again for the rest.
            int bytesRead = input.read(scratch, 0, Math.min(length, scratch.length));
            // The end of input returns -1 only when allowed; otherwise it throws EOFException.
            if (bytesRead == -1) {
                if (allowEndOfInput) {
                    return -1;
                }
                throw new EOFException();
            }
            sampleData.write(scratch, 0, bytesRead);
            return bytesRead;
        }

        @Override
        public void outputSampleMetadata(long timeUs, int flags, int size, int offset, byte[] encryptionKey) {
            // Only the time and a count are kept; flags, size, offset and key are not stored.
            largestTimestampUs = Math.max(largestTimestampUs, timeUs);
            sampleCount++;
        }

        @Override
        public void outputSampleData(SampleData data, int length) {
            sampleData.write(data.data, data.position, length);
            // The position moves past the bytes copied, so the next read continues after them.
            data.position += length;
        }

        @Override
        public void setFormat(DecodeRequest format) {
            this.format = format;
        }
    }
}
