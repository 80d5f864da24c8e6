package app.extractor;

import app.DecodeRequest;
import app.media.chunk.ExtractorHolder;

import java.io.IOException;
import java.util.Collections;

/**
 * The tests' container parser, handed to the media pieces as the caller's Extractor: parses an ADTS
 * stream (AAC frames, each with a 7 or 9 byte header), one sample per frame, timed by its frame count
 * at 1024 samples a frame. The format goes out with the first frame after init or seek.
 */
public final class AdtsExtractor implements Extractor {

    private static final int[] SAMPLE_RATES = {
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    private final byte[] header = new byte[7];
    private ExtractorHolder output;
    private long frameCount;
    private int sampleRate;
    private int sampleSize;
    private int bytesRemaining;

    @Override
    public void init(ExtractorHolder output) {
        this.output = output;
    }

    @Override
    public void seek() {
        frameCount = 0;
        sampleRate = 0;
        bytesRemaining = 0;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        ExtractorHolder.TrackOutput track = output.trackOutput;
        if (bytesRemaining == 0) {
            if (!input.peekFully(header, 0, header.length, true)) {
                return RESULT_END_OF_INPUT;
            }
            if ((header[0] & 0xFF) != 0xFF || (header[1] & 0xF0) != 0xF0) {
                throw new IOException("no ADTS sync word");
            }
            int headerSize = (header[1] & 0x01) == 0 ? 9 : 7;
            int frameSize = ((header[3] & 0x03) << 11) | ((header[4] & 0xFF) << 3) | ((header[5] & 0xE0) >> 5);
            if (sampleRate == 0) {
                sampleRate = SAMPLE_RATES[(header[2] & 0x3C) >> 2];
                int channelCount = ((header[2] & 0x01) << 2) | ((header[3] & 0xC0) >> 6);
                track.setFormat(new DecodeRequest(null, "audio/mp4a-latm", -1, -1, -1, -1, -1, -1, -1,
                        channelCount, sampleRate, null, 0, Collections.<byte[]>emptyList(), false, -1, -1, -1, 0, 0,
                        null, -1));
            }
            input.skipFully(headerSize);
            sampleSize = frameSize - headerSize;
            bytesRemaining = sampleSize;
        }
        bytesRemaining -= track.readSampleData(input, bytesRemaining, false);
        if (bytesRemaining == 0) {
            track.outputSampleMetadata(frameCount * 1024 * 1000000L / sampleRate, 1, sampleSize, 0, null);
            frameCount++;
        }
        return RESULT_CONTINUE;
    }
}
