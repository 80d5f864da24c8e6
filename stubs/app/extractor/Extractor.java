package app.extractor;

import app.media.chunk.ExtractorHolder;

import java.io.IOException;

/**
 * Stand-in for the media library's container parser interface (the parser behind ExtractorHolder
 * and media.playlist.hls.ExtractorWrapper), written from those callers.
 */
public interface Extractor {

    int RESULT_CONTINUE = 0;
    int RESULT_SEEK = 1;
    int RESULT_END_OF_INPUT = -1;

    /** Binds the parser to the holder whose trackOutput takes what it parses. */
    void init(ExtractorHolder output);

    /** Drops the parsing state: the next read starts a new stretch of the stream. */
    void seek();

    /**
     * Parses on from input. Returns RESULT_CONTINUE, RESULT_END_OF_INPUT, or RESULT_SEEK with the
     * position to load from in seekPosition.
     */
    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    /** Where a parser asks the next load to start. */
    final class PositionHolder {
        public long position;
    }
}
