/*
 * Loads a chunk's whole payload into one growing byte array and then hands it to a subclass
 * through consumeData. load opens the DataSource and reads in steps of up to 16384 bytes. It stops
 * when the source reports -1 or when cancelLoad sets the volatile flag, and it closes the source
 * in a finally block. data and bytesLoaded are shared by load, getLoadedBytes and the subclass;
 * the flag lets another thread stop the read loop between reads. A private decodeString rewrites a
 * string character by character using the keysX table.
 */
package app.media.chunk;

import app.upstream.DataSource;
import app.upstream.DataSpec;

import java.io.IOException;
import java.util.Arrays;

/**
 * A base class for {@link Chunk} implementations where the data should be loaded into a byte[]
 * before being consumed.
 */
public abstract class BufferedChunk extends Chunk {
    /**
     * Read only by decodeString: case 0 checks entry 1, case 1 entry 2, case 2 entry 3 and the
     * default case entry 0.
     */
    private static int[] keysX = new int[] {
            23665496,
            69075240,
            7571205,
            41360703,
    };
    private static int[] keysY = new int[] {
            83495350,
    };
    /**
     * Builds a string as long as encode. Characters at positions 0, 1 and 2 modulo 4 are XORed
     * with three constants, and those at position 3 are bitwise complemented; the cast to char
     * keeps only the low 16 bits of each result. The key checks in each case never change an
     * appended character, and continue restart begins again with a fresh builder on the same
     * input. An empty input returns an empty string.
     */
    private static String decodeString(String encode) {
        restart:
        while (true) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] chars = encode.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        stringBuilder.append((char) (chars[i] ^ 0x45e90));
                        int key = keysX[1];
                        if (key >= 0 && (key & (0x1405f2d ^ key)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        stringBuilder.append((char) (chars[i] ^ 0x5880c560));
                        int key = keysX[2];
                        if (key >= 0) {
                            int masked;
                            do {
                                masked = key & (0x346f5c9 ^ key);
                                key = 3211780;
                            } while (masked != 3211780);
                        }
                        break;
                    }
                    case 2: {
                        stringBuilder.append((char) (chars[i] ^ 0xba718057));
                        int key = keysX[3];
                        if (key >= 0) {
                            while (key % (0x3f5ca43 ^ key) <= 0) {
                            }
                        }
                        break;
                    }
                    default: {
                        stringBuilder.append((char) ~chars[i]);
                        int key = keysX[0];
                        if (key >= 0) {
                            int masked;
                            do {
                                masked = key % (0x3268aa9 ^ key);
                                key = 23665496;
                            } while (masked != 23665496);
                        }
                        break;
                    }
                }
            }
            encode = stringBuilder.toString();
            return encode;
        }
    }
    /**
     * The buffer containing the loaded data.
     */
    public byte[] data;

    /**
     * Volatile so that cancelLoad on another thread is seen by the read loop in load. Nothing here
     * clears it, so a later load opens the source but stops before its first read.
     */
    public volatile boolean loadCanceled;
    /**
     * Number of leading bytes of data that hold payload. load resets it to 0, so a repeated load
     * refills the buffer from offset 0.
     */
    public int bytesLoaded;

    /**
     * @param dataSource The source from which the data should be loaded.
     * @param dataSpec   Defines the data to be loaded.
     * @param data       The buffer to load into, or null to have one allocated.
     */
    public BufferedChunk(DataSource dataSource, DataSpec dataSpec, int type, int trigger, Format2 trackFormat, int parentId, byte[] data) {
        super(dataSource, dataSpec, type, trigger, trackFormat, parentId);
        // A supplied buffer is reused and grown by load when needed; null makes load allocate one
        // on its first pass.
        this.data = data;
    }

    /**
     * Called by {@link #load()} to consume the loaded data.
     *
     * @param data The loaded data.
     * @param size The size of the loaded data.
     */
    public abstract void consumeData(byte[] data, int size) throws IOException;

    @Override
    public final void load() throws IOException {
        try {
            // The do-while body runs exactly once.
            do {
                dataSource.open(dataSpec);
                bytesLoaded = 0;
                int result = 0;
                while (result != -1 && !loadCanceled) {
                    // Before each read the buffer keeps at least 16384 free bytes. Example:
                    // starting from null, the first pass allocates 16384. After a full read
                    // bytesLoaded is 16384, and since 16384 < 32768 the buffer is copied into
                    // 32768 bytes. A supplied 20000-byte buffer is used as is for the first read.
                    if (data == null) {
                        data = new byte[16384];
                    } else if (data.length < bytesLoaded + 16384) {
                        data = Arrays.copyOf(data, data.length + 16384);
                    }
                    // Reads at most 16384 bytes at offset bytesLoaded; -1 ends the loop and is
                    // never added to the count.
                    result = dataSource.read(data, bytesLoaded, 16384);
                    if (result != -1) {
                        bytesLoaded += result;
                    }
                }
                // A cancelled load skips consumeData. data may be longer than bytesLoaded, so the
                // size is passed explicitly.
                if (!loadCanceled) {
                    consumeData(data, bytesLoaded);
                }
            } while (false);
        } finally {
            // Closes the source whether the reads and consumeData finish or throw.
            dataSource.close();
        }
    }

    @Override
    public long getLoadedBytes() {
        // Widens the int count to long.
        return bytesLoaded;
    }

    @Override
    public final boolean isLoadCanceled() {
        return loadCanceled;
    }

    @Override
    public final void cancelLoad() {
        loadCanceled = true;
    }

}
