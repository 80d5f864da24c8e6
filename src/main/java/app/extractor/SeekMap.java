package app.extractor;

/** Maps a time in the media to the byte offset to load from. */
public interface SeekMap {

    boolean isSeekable();

    long getOffset(long timeUs);
}
