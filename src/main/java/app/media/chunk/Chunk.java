package app.media.chunk;

import app.upstream.DataSource;
import app.upstream.DataSpec;

import java.io.IOException;

/** A unit of data to load from a source: what it is, where it comes from, and its loading state. */
public abstract class Chunk {

    public final DataSource dataSource;
    public final DataSpec dataSpec;
    public final int type;
    public final int trigger;
    public final Format2 format;
    public final int parentId;

    public Chunk(DataSource dataSource, DataSpec dataSpec, int type, int trigger, Format2 format, int parentId) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.type = type;
        this.trigger = trigger;
        this.format = format;
        this.parentId = parentId;
    }

    /** Loads the chunk, until it ends or the load is cancelled. */
    public abstract void load() throws IOException;

    public abstract void cancelLoad();

    public abstract boolean isLoadCanceled();

    /** The number of bytes loaded so far. */
    public abstract long getLoadedBytes();
}
