package app.upstream;

import java.io.ByteArrayOutputStream;

/** A DataSource over a byte array, for the tests; it keeps the last spec it was opened with. */
public final class ByteArrayDataSource implements DataSource {

    private final byte[] data;
    private int readPosition;
    private int bytesRemaining;
    public DataSpec lastSpec;

    public ByteArrayDataSource(byte[] data) {
        this.data = data;
    }

    @Override
    public long open(DataSpec dataSpec) {
        lastSpec = dataSpec;
        readPosition = (int) dataSpec.position;
        bytesRemaining = dataSpec.length == -1 ? data.length - readPosition : (int) dataSpec.length;
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (bytesRemaining == 0) {
            return -1;
        }
        int count = Math.min(length, bytesRemaining);
        System.arraycopy(data, readPosition, buffer, offset, count);
        readPosition += count;
        bytesRemaining -= count;
        return count;
    }

    @Override
    public void close() {
    }

    /** An ADTS stream of AAC frames (32 kHz, stereo, so 32 ms a frame), one frame per payload. */
    public static byte[] adts(byte[]... payloads) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] payload : payloads) {
            int frameSize = payload.length + 7;
            out.write(0xFF);
            out.write(0xF1);
            out.write((1 << 6) | (5 << 2));
            out.write((2 << 6) | (frameSize >> 11));
            out.write((frameSize >> 3) & 0xFF);
            out.write(((frameSize & 7) << 5) | 0x1F);
            out.write(0xFC);
            out.write(payload, 0, payload.length);
        }
        return out.toByteArray();
    }
}
