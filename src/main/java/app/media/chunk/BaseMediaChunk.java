package app.media.chunk;

import app.upstream.DataSource;
import app.upstream.DataSpec;

/** A media chunk whose samples go to an output that queues them for the renderer. */
public abstract class BaseMediaChunk extends ClippedMediaChunk {

    public final boolean isMediaFormatFinal;
    /** Where the chunk's samples go; set before the chunk is loaded. */
    public ExtractorHolder.TrackOutput output;

    public BaseMediaChunk(DataSource dataSource, DataSpec dataSpec, int trigger, Format2 format, long startTimeUs,
                          long endTimeUs, int chunkIndex, boolean isMediaFormatFinal, int parentId) {
        super(dataSource, dataSpec, trigger, format, startTimeUs, endTimeUs, chunkIndex, parentId);
        this.isMediaFormatFinal = isMediaFormatFinal;
    }
}
