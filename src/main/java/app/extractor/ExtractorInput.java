package app.extractor;

/** The input an extractor parses: reads that consume, a read that only peeks, and skips. */
public interface ExtractorInput {

    /** Reads up to length bytes; returns the count, or -1 at the end of input. */
    int read(byte[] target, int offset, int length);

    /**
     * Peeks length bytes without consuming them. Returns false when the input ends before any of
     * them and allowEndOfInput is set.
     */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    /**
     * Reads length bytes, consuming them. Returns false when the input ends before any of them and
     * allowEndOfInput is set.
     */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    /** Consumes and drops length bytes. */
    void skipFully(int length);
}
