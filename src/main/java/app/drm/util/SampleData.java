package app.drm.util;

/** Sample bytes that an extractor hands to a track output, read on from position. */
public final class SampleData {

    public final byte[] data;
    public int position;

    public SampleData(byte[] data) {
        this.data = data;
    }
}
