package c.c.a.a.subtitle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import support.util.Assertions;

import app.DecodeRequest;
import com.media.player.core.SubtitleDecoderException;
import com.media.player.core.SubtitleInputBuffer;
import app.drm.util.SearchUtil;

import java.io.IOException;

/**
 * Decodes run on the Looper given to the constructor. Buffers, results and errors cross threads
 * only under this object's lock.
 */
public final class SubtitleDecodingHandler implements Handler.Callback {
    public final Handler handler;
    public final SubtitleDecoder decoder;
    public boolean decoding;
    public boolean subtitlesAreRelative;
    public long streamOffsetUs;
    public SubtitleInputBuffer inputBuffer;
    public OffsetSubtitle outputBuffer;
    public IOException decodeException;
    public RuntimeException unexpectedException;
    private static int[] resetKeys = {49877945, 31827818};
    private static int[] handleKeys = {91586083};
    private static int[] messageKeys = {40087576, 12962783, 12914918, 90000138};
    private static String decodeMessage(String enc) { StringBuilder sb = new StringBuilder(); char[] c = enc.toCharArray(); for(int i=0; i<c.length; i++){ switch(i%4){ case 0: sb.append((char)(c[i]^0x3B599)); break; case 1: sb.append((char)(c[i]^0x5846FF7D)); break; case 2: sb.append((char)(c[i]^0xE279C22)); break; default: sb.append((char)(~c[i])); break; } } return sb.toString(); }

    public SubtitleDecodingHandler(Looper looper, SubtitleDecoder decoder) {
        this.handler = new Handler(looper, this);
        this.decoder = decoder;
        this.reset();
    }

    /**
     * A fresh input buffer makes any decode still running for the old one drop its result, because
     * decodeInput checks buffer identity.
     */
    public void reset() {
        synchronized (this) {
            inputBuffer = new SubtitleInputBuffer(1);
            decoding = false;
            outputBuffer = null;
            decodeException = null;
            unexpectedException = null;
        }
    }

    public final void decodeInput(long sampleTimeUs, SubtitleInputBuffer input) {
        Subtitle subtitle = null;
        SubtitleDecoderException exception = null;
        RuntimeException runtimeException = null;

        // Decoding happens outside the lock, so getInputBuffer, isDecoding and dequeueOutput never
        // wait on a slow decode.
        try {
            subtitle = decoder.decode(input.data.array(), 0, input.size);
        } catch (SubtitleDecoderException e) {
            exception = e;
        } catch (RuntimeException e) {
            runtimeException = e;
        }

        synchronized (this) {
            // Only publish the result if the buffer was not replaced meanwhile
            if (inputBuffer == input) {
                // The sample time is added only when subtitlesAreRelative is true, and then
                // streamOffsetUs is 0. Otherwise the shift is streamOffsetUs alone.
                outputBuffer = new OffsetSubtitle(subtitle, subtitlesAreRelative, sampleTimeUs, streamOffsetUs);
                decodeException = exception;
                unexpectedException = runtimeException;
                decoding = false;
            }
        }
    }

    /**
     * A decode error is thrown before a runtime error. The finally block clears all three slots
     * either way, so each result is delivered once. Returns null when nothing is ready.
     */
    public OffsetSubtitle dequeueOutput() throws IOException {
        synchronized (this) {
            try {
                if (decodeException != null) {
                    throw decodeException;
                }
                if (unexpectedException != null) {
                    throw unexpectedException;
                }
                return outputBuffer;
            } finally {
                outputBuffer = null;
                decodeException = null;
                unexpectedException = null;
            }
        }
    }

    public SubtitleInputBuffer getInputBuffer() {
        synchronized (this) {
            return inputBuffer;
        }
    }

    public boolean isDecoding() {
        synchronized (this) {
            return decoding;
        }
    }

    public void queueInput() {
        synchronized (this) {
            // Only one decode may be pending. decoding stays true until decodeInput publishes or
            // reset runs.
            Assertions.checkState(!decoding);
            decoding = true;
            outputBuffer = null;
            decodeException = null;
            unexpectedException = null;
            // The 64-bit time travels split into arg1 (high half) and arg2 (low half)
            handler.obtainMessage(1, SearchUtil.highInt(inputBuffer.timeUs), (int) inputBuffer.timeUs, inputBuffer)
                    .sendToTarget();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                DecodeRequest request = (DecodeRequest) msg.obj;
                // An offset of Long.MAX_VALUE marks times relative to the sample and is replaced by a
                // zero offset.
                subtitlesAreRelative = request.subsampleOffsetUs == Long.MAX_VALUE;
                streamOffsetUs = subtitlesAreRelative ? 0 : request.subsampleOffsetUs;
                break;
            case 1:
                decodeInput(SearchUtil.joinInts(msg.arg1, msg.arg2), (SubtitleInputBuffer) msg.obj);
                break;
        }
        return true;
    }
}
