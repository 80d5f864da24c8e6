/*
 * Tests the media chunks. BufferedChunk hands its whole resource to consumeData.
 * ContainerMediaChunk runs AdtsExtractor into a Recorder, shifting sample times and the format by
 * its offset, and resumes after an interrupted load. Format2 equality and bitrate ordering are
 * tested too.
 */
package app.media.chunk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.DecodeRequest;
import app.drm.util.SampleData;
import app.extractor.AdtsExtractor;
import app.extractor.ExtractorInput;
import app.upstream.ByteArrayDataSource;
import app.upstream.DataSpec;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MediaChunkTest {

    /**
     * Shared audio format passed to every chunk built here.
     */
    private static final Format2 FORMAT = new Format2("a", null, -1, -1, -1, 2, 32000, 128000, "en", "audio/mp4a-latm");

    /** Records the samples a chunk outputs; it can interrupt the loading thread after the first one. */
    private static final class Recorder implements ExtractorHolder.TrackOutput {
        final List<Long> timesUs = new ArrayList<>();
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        boolean interruptAfterFirst;

        @Override
        public int readSampleData(ExtractorInput input, int length, boolean allowEndOfInput) throws EOFException {
            byte[] bytes = new byte[length];
            int read = input.read(bytes, 0, length);
            data.write(bytes, 0, Math.max(read, 0));
            return read;
        }

        @Override
        public void outputSampleMetadata(long timeUs, int flags, int size, int offset, byte[] encryptionKey) {
            // Sets the interrupt flag on the loading thread. Clearing interruptAfterFirst first
            // means only one interrupt is raised.
            timesUs.add(timeUs);
            if (interruptAfterFirst) {
                interruptAfterFirst = false;
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public void outputSampleData(SampleData sampleData, int length) {
        }

        @Override
        public void setFormat(DecodeRequest format) {
        }
    }

    /**
     * The chunk spans offsetUs to offsetUs + 96000 and parses through AdtsExtractor. Its output is
     * replaced by the Recorder so samples are captured.
     */
    private static ContainerMediaChunk chunk(ByteArrayDataSource source, long offsetUs, Recorder output) {
        ContainerMediaChunk chunk = new ContainerMediaChunk(source, new DataSpec(0, 0, -1), 1, FORMAT, offsetUs,
                offsetUs + 96000, 0, offsetUs, new ExtractorHolder(new AdtsExtractor()), null, -1, -1, null, true, 0);
        chunk.output = output;
        return chunk;
    }

    @Test
    public void bufferedChunkHandsTheWholeResourceToConsumeData() throws Exception {
        byte[] resource = new byte[40000];
        Arrays.fill(resource, (byte) 7);
        // A one-element array lets the anonymous subclass store the consumed bytes.
        final byte[][] consumed = new byte[1][];
        BufferedChunk chunk = new BufferedChunk(new ByteArrayDataSource(resource), new DataSpec(0, 0, -1), 0, 0,
                FORMAT, 0, null) {
            @Override
            public void consumeData(byte[] data, int size) {
                consumed[0] = Arrays.copyOf(data, size);
            }
        };

        // Expects the full 40000 bytes in one consumeData call and the loaded count to match.
        chunk.load();

        assertArrayEquals(resource, consumed[0]);
        assertEquals(40000, chunk.getLoadedBytes());
    }

    @Test
    public void containerChunkShiftsSampleTimesAndFormatByItsOffset() throws Exception {
        // Three ADTS frames with payloads of 2, 1 and 3 bytes.
        byte[] stream = ByteArrayDataSource.adts(new byte[] {1, 2}, new byte[] {3}, new byte[] {4, 5, 6});
        Recorder output = new Recorder();
        ContainerMediaChunk chunk = chunk(new ByteArrayDataSource(stream), 1000000, output);

        chunk.load();

        // With the expected 32000 Hz rate, frame n starts at n × 1024 × 1000000 / 32000 = n ×
        // 32000 µs, plus the 1000000 µs offset.
        assertEquals(Arrays.asList(1000000L, 1032000L, 1064000L), output.timesUs);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6}, output.data.toByteArray());
        assertEquals(stream.length, chunk.getLoadedBytes());
        assertEquals(1000000, chunk.mediaFormat.subsampleOffsetUs);
        assertEquals(32000, chunk.mediaFormat.sampleRate);
        assertEquals(2, chunk.mediaFormat.channelCount);
    }

    @Test
    public void loadResumesWhereACancelledLoadStopped() throws Exception {
        byte[] stream = ByteArrayDataSource.adts(new byte[] {1, 2}, new byte[] {3}, new byte[] {4, 5, 6});
        ByteArrayDataSource source = new ByteArrayDataSource(stream);
        Recorder output = new Recorder();
        // The first sample interrupts the thread, and the load is expected to throw
        // InterruptedException.
        output.interruptAfterFirst = true;
        ContainerMediaChunk chunk = chunk(source, 0, output);

        try {
            chunk.load();
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof InterruptedException);
        }
        // 9 bytes is the first frame: a 7-byte header plus its 2 payload bytes.
        assertEquals(9, chunk.getLoadedBytes());

        chunk.load();

        // The second load reopens the source at byte 9, so samples continue at 32000 µs with none
        // repeated.
        assertEquals(9, source.lastSpec.position);
        assertEquals(Arrays.asList(0L, 32000L, 64000L), output.timesUs);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6}, output.data.toByteArray());
        assertEquals(stream.length, chunk.getLoadedBytes());
        // The completed load leaves the cancel flag unset.
        assertFalse(chunk.isLoadCanceled());
    }

    @Test
    public void formatsAreTheSameByIdAndOrderedByFallingBitrate() {
        Format2 low = new Format2("low", null, 640, 360, 25, -1, -1, 500000, null, "video/avc");
        Format2 high = new Format2("high", null, 1920, 1080, 25, -1, -1, 4000000, null, "video/avc");
        Format2 mid = new Format2("mid", null, 1280, 720, 25, -1, -1, 1500000, null, "video/avc");
        List<Format2> formats = new ArrayList<>(Arrays.asList(low, high, mid));

        // The comparator orders by falling bitrate.
        formats.sort(new Format2.BitrateComparator());

        assertEquals(Arrays.asList(high, mid, low), formats);
        // Equality goes by id alone: a format with the same id but every other field different is
        // equal.
        assertEquals(low, new Format2("low", "other", 1, 1, 1, 1, 1, 1, null, null));
        assertFalse(low.equals(mid));
    }
}
