package app.upstream;

import java.io.IOException;

/**
 * Reads a range of a resource. BufferedExtractorInput, the chunks and EncryptedDataSource all read
 * through this one type.
 */
public interface DataSource {

    /**
     * Opens the range the spec names.
     *
     * @return The length of the range in bytes, or -1 if it is not known.
     */
    long open(DataSpec dataSpec) throws IOException;

    /**
     * Reads up to length bytes into buffer at offset.
     *
     * @return The number of bytes read, or -1 at the end of the range.
     */
    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
