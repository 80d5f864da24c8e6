package app.extractor.sample;

/**
 * The timestamp state of one track of TrackOutputMap: the time its first sample is placed at, and
 * the last sample time seen, Long.MIN_VALUE until there is one.
 */
public final class SampleTrack {

    public final long firstSampleTimestampUs;
    public long timestampUs = Long.MIN_VALUE;

    public SampleTrack(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
