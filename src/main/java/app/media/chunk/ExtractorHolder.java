package app.media.chunk;

import app.DecodeRequest;
import app.drm.util.SampleData;
import app.extractor.Extractor;
import app.extractor.ExtractorInput;

import java.io.EOFException;

/**
 * Keeps a container extractor across the chunks loaded through it. The extractor writes what it
 * parses to trackOutput, which the chunk being loaded sets to itself.
 */
public class ExtractorHolder {

    public final Extractor extractor;
    public TrackOutput trackOutput;
    public boolean extractorInitialized;

    public ExtractorHolder(Extractor extractor) {
        this.extractor = extractor;
    }

    /** Receives a track's format and samples from an extractor. */
    public interface TrackOutput {

        /**
         * Reads up to length bytes of sample data from input; returns the count, or -1 at the end
         * of input when allowEndOfInput is set.
         */
        int readSampleData(ExtractorInput input, int length, boolean allowEndOfInput) throws EOFException;

        /** Ends a sample: its time, flags, size, offset back from the data's end, and key. */
        void outputSampleMetadata(long timeUs, int flags, int size, int offset, byte[] encryptionKey);

        /** Takes length bytes of sample data from data. */
        void outputSampleData(SampleData data, int length);

        /** Takes the track's format. */
        void setFormat(DecodeRequest format);
    }
}
