/*
 * Tests three HLS pieces on their own: ChunkLoader decrypting an AES chunk and feeding the ADTS
 * parser through ExtractorWrapper, MediaPlaylist totalling segment durations and ordering segments
 * by start time, and TrackOutputMap creating sample tracks and hiding untimed ones.
 */
package media.playlist.hls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.extractor.AdtsExtractor;
import app.extractor.sample.SampleTrack;
import app.media.chunk.Format2;
import app.upstream.ByteArrayDataSource;
import app.upstream.DataSpec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HlsTest {

    private static final Format2 FORMAT = new Format2("a", null, -1, -1, -1, 2, 32000, 128000, null, "audio/mp4a-latm");

    @Test
    public void chunkLoaderDecryptsAnAesChunkThroughItsExtractor() throws Exception {
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        // The key and IV are constant bytes, and the plaintext is encrypted here with AES-CBC and
        // PKCS5 padding so the loader is given real ciphertext to undo.
        Arrays.fill(key, (byte) 3);
        Arrays.fill(iv, (byte) 9);
        // Three ADTS frames with payloads of 2, 1 and 3 bytes; decryption must give back these 6
        // bytes as 3 samples.
        byte[] plain = ByteArrayDataSource.adts(new byte[] {1, 2}, new byte[] {3}, new byte[] {4, 5, 6});
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        ByteArrayDataSource source = new ByteArrayDataSource(cipher.doFinal(plain));
        ExtractorWrapper variant = new ExtractorWrapper(new AdtsExtractor());
        ChunkLoader chunk = new ChunkLoader(source, new DataSpec(0, 0, -1), 1, FORMAT, 6000000, 6096000, 0, 0,
                variant, key, iv);

        chunk.load();

        assertTrue(chunk.encrypted);
        ExtractorWrapper.Track track = variant.sampleTracks.valueAt(0);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6}, track.sampleData.toByteArray());
        assertEquals(3, track.sampleCount);
        assertEquals(64000, chunk.largestTimeUs);
        // Loaded bytes are the plaintext length, which is shorter than the ciphertext because
        // PKCS5 pads with 1 to 16 bytes.
        assertEquals(plain.length, chunk.getLoadedBytes());
        // A loader given a null IV is expected not to count as encrypted.
        assertFalse(new ChunkLoader(source, new DataSpec(0, 0, -1), 1, FORMAT, 0, 0, 0, 0, variant, key, null)
                .encrypted);
    }

    @Test
    public void mediaPlaylistGivesItsDurationAndFindsSegmentsByStartTime() {
        List<MediaPlaylist.Segment> segments = Arrays.asList(
                new MediaPlaylist.Segment("a.ts", 6.0, 0, 0, false, null, null, 0, -1),
                new MediaPlaylist.Segment("b.ts", 6.0, 0, 6000000, false, null, null, 0, -1),
                new MediaPlaylist.Segment("c.ts", 4.5, 0, 12000000, false, null, null, 0, -1));

        MediaPlaylist playlist = new MediaPlaylist("v.m3u8", 6, 100, 3, true, segments);

        assertEquals(1, playlist.kind);
        // 6.0 + 6.0 + 4.5 s gives 16500000 µs, and a playlist with no segments gives 0.
        assertEquals(16500000, playlist.totalDurationUs);
        assertEquals(0, new MediaPlaylist("e.m3u8", 6, 0, 3, false, Collections.emptyList()).totalDurationUs);
        // The raw-list binarySearch relies on Segment comparing itself with a Long start time:
        // 6000000 matches b at index 1, and 7000000 lies after b, giving -(2) - 1 = -3.
        assertEquals(1, Collections.binarySearch((List) segments, 6000000L));
        assertEquals(-3, Collections.binarySearch((List) segments, 7000000L));
    }

    @Test
    public void trackOutputMapCreatesTracksAndHidesOnesWithoutATime() {
        TrackOutputMap tracks = new TrackOutputMap();

        // A lookup with false creates no track, so it gives null while none exists.
        assertNull(tracks.getOrCreateTrack(false, 0, 0));
        SampleTrack track = tracks.getOrCreateTrack(true, 0, 5000);
        assertEquals(5000, track.firstSampleTimestampUs);
        assertSame(track, tracks.getOrCreateTrack(true, 0, 9000));
        // An existing track stays hidden from a lookup with false until its timestamp is set;
        // after 7000 is set, the same track is returned.
        assertNull(tracks.getOrCreateTrack(false, 0, 0));
        track.timestampUs = 7000;
        assertSame(track, tracks.getOrCreateTrack(false, 0, 0));
    }
}
