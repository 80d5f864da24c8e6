/*
 * Drives SubtitleDecodingHandler on the Robolectric main looper with a stub decoder. A message
 * with what 0 carries a format whose subsample offset the handler keeps; a queued input is decoded
 * only when the looper idles; and dequeueOutput hands back the result as an OffsetSubtitle. The
 * checks cover a fixed offset, the Long.MAX_VALUE offset, single use of an output, repeated
 * queueInput and a decode failure.
 */
package c.c.a.a.subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.DecodeRequest;

import com.media.player.core.SubtitleDecoderException;
import com.media.player.core.SubtitleInputBuffer;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubtitleDecodingHandlerTest {

    /** Decodes the sample's text into one cue shown from 0 to 2000 us; empty text fails. */
    private static final SubtitleDecoder DECODER = new SubtitleDecoder() {
        @Override
        public boolean supportsMimeType(String mimeType) {
            return true;
        }

        @Override
        public Subtitle decode(byte[] data, int offset, int length) throws SubtitleDecoderException {
            if (length == 0) {
                throw new SubtitleDecoderException("empty");
            }
            final String text = new String(data, offset, length, StandardCharsets.UTF_8);
            return new Subtitle() {
                public int getEventTimeCount() {
                    return 2;
                }

                public long getEventTime(int index) {
                    return index * 2000L;
                }

                // Times before 0 point at event 0 and times in [0, 2000) at event 1; from 2000 on
                // there is no next event, so -1.
                public int getNextEventTimeIndex(long timeUs) {
                    return timeUs < 0 ? 0 : timeUs < 2000 ? 1 : -1;
                }

                public List<Cue> getCues(long timeUs) {
                    return timeUs >= 0 && timeUs < 2000 ? Collections.singletonList(new Cue(text))
                            : Collections.<Cue>emptyList();
                }
            };
        }
    };

    /**
     * Only the mime type and the subsample offset are set; every other field is -1, null or false.
     */
    private static DecodeRequest formatWithOffset(long subsampleOffsetUs) {
        return new DecodeRequest(null, "text/vtt", -1, -1, -1, -1, -1, -1, -1, -1, -1, null, subsampleOffsetUs, null,
                false, -1, -1, -1, -1, -1, null, -1);
    }

    private static OffsetSubtitle decode(SubtitleDecodingHandler decoding, String text, long timeUs) throws Exception {
        SubtitleInputBuffer input = decoding.getInputBuffer();
        input.data = ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
        input.size = input.data.capacity();
        input.timeUs = timeUs;
        // queueInput only posts the work, so isDecoding must stay true until the idle below runs
        // the decode.
        decoding.queueInput();
        assertTrue(decoding.isDecoding());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(decoding.isDecoding());
        return decoding.dequeueOutput();
    }

    @Test
    public void decodesAQueuedSampleIntoASubtitleShiftedByTheOffset() throws Exception {
        SubtitleDecodingHandler decoding = new SubtitleDecodingHandler(Looper.getMainLooper(), DECODER);
        decoding.handler.obtainMessage(0, formatWithOffset(500000)).sendToTarget();

        OffsetSubtitle subtitle = decode(decoding, "hello", 12000000000L);

        // The event at 2000 us moves by the 500000 us offset to 502000, and the sample time of
        // 12000000000 plays no part; 501000 maps back to 1000, inside the cue's span.
        assertEquals(502000, subtitle.getEventTime(1));
        assertEquals("hello", subtitle.getCues(501000).get(0).text);
        // 500000 maps back to 0, so the next event is index 1.
        assertEquals(1, subtitle.getNextEventTimeIndex(500000));
        // An output can be taken only once.
        assertNull(decoding.dequeueOutput());
        // Queuing twice without getting a fresh input buffer must throw IllegalStateException
        // somewhere in the pair.
        assertThrows(IllegalStateException.class, () -> {
            decoding.queueInput();
            decoding.queueInput();
        });
    }

    @Test
    public void relativeTimesFollowTheSampleAndDecodeErrorsComeOut() throws Exception {
        SubtitleDecodingHandler decoding = new SubtitleDecodingHandler(Looper.getMainLooper(), DECODER);
        // With Long.MAX_VALUE as the offset, event times are counted from the sample's own time
        // instead.
        decoding.handler.obtainMessage(0, formatWithOffset(Long.MAX_VALUE)).sendToTarget();

        assertEquals(12000000000L + 2000, decode(decoding, "hi", 12000000000L).getEventTime(1));

        decoding.reset();
        SubtitleInputBuffer input = decoding.getInputBuffer();
        // size is left unset, and the expected exception is the stub's empty-input one, so the
        // decoder is handed a length of zero.
        input.data = ByteBuffer.allocate(4);
        decoding.queueInput();
        shadowOf(Looper.getMainLooper()).idle();
        // The decoder's exception is kept and then thrown from dequeueOutput on the calling
        // thread.
        assertThrows(SubtitleDecoderException.class, decoding::dequeueOutput);
    }
}
