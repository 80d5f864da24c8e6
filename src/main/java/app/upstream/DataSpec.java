package app.upstream;

/** Names a range to load: where it starts in the stream and in the resource, and its length. */
public final class DataSpec {

    /** The start of the range within the whole stream. */
    public final long absoluteStreamPosition;
    /** The start of the range within the resource. */
    public final long position;
    /** The length of the range, or -1 when it runs to the end of the resource. */
    public final long length;

    public DataSpec(long absoluteStreamPosition, long position, long length) {
        this.absoluteStreamPosition = absoluteStreamPosition;
        this.position = position;
        this.length = length;
    }
}
