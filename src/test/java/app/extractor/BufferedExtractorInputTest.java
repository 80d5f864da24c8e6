/*
 * Tests BufferedExtractorInput over an in-memory ByteArrayDataSource: reads, skips, end-of-input
 * handling, and peeks that later reads serve again without moving the position. Also tests
 * SeekTable's lookup of the byte offset for a time.
 */
package app.extractor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.upstream.ByteArrayDataSource;
import app.upstream.DataSpec;

import org.junit.Test;

public class BufferedExtractorInputTest {

    /**
     * Each byte holds its own offset, so the bytes read show the position they came from.
     */
    private static BufferedExtractorInput inputOver(int size) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            data[i] = (byte) i;
        }
        ByteArrayDataSource source = new ByteArrayDataSource(data);
        // The value returned by open is passed as the third argument, and the tests expect
        // streamLength to come out as 20.
        return new BufferedExtractorInput(source, 0, source.open(new DataSpec(0, 0, -1)));
    }

    @Test
    public void readsSkipsAndEndsOverADataSource() {
        BufferedExtractorInput input = inputOver(20);
        byte[] target = new byte[5];

        assertEquals(20, input.streamLength);
        // Trace: reading 3 bytes moves to 3, skipping 7 moves to 10, reading 5 moves to 15, and
        // skipping 5 reaches the end at 20.
        assertTrue(input.readFully(target, 0, 3, false));
        assertArrayEquals(new byte[] {0, 1, 2, 0, 0}, target);
        input.skipFully(7);
        assertEquals(10, input.position);
        assertEquals(5, input.read(target, 0, 5));
        assertArrayEquals(new byte[] {10, 11, 12, 13, 14}, target);
        input.skipFully(5);
        // At the end, read returns -1. readFully and peekFully with allowEndOfInput true return
        // false instead of throwing, and the position stays at 20.
        assertEquals(-1, input.read(target, 0, 5));
        assertFalse(input.readFully(target, 0, 5, true));
        assertFalse(input.peekFully(target, 0, 5, true));
        assertEquals(-1, input.read(target, 0, 5));
        assertEquals(20, input.position);
    }

    @Test
    public void peekedBytesAreReadAgainAndOnlyReadsMoveThePosition() {
        BufferedExtractorInput input = inputOver(20);
        byte[] peeked = new byte[4];
        byte[] more = new byte[2];
        byte[] read = new byte[10];

        assertTrue(input.peekFully(peeked, 0, 4, false));
        // Peeks add up: the second continues after the first four bytes, while the position stays
        // at 0.
        assertTrue(input.peekFully(more, 0, 2, false));
        assertArrayEquals(new byte[] {0, 1, 2, 3}, peeked);
        assertArrayEquals(new byte[] {4, 5}, more);
        assertEquals(0, input.position);

        // A read serves the peeked bytes first, then continues from the source.
        assertEquals(6, input.read(read, 0, 10));
        // readFully fills offsets 6 to 9 from the source, bringing the position to 10.
        assertTrue(input.readFully(read, 6, 4, false));
        assertArrayEquals(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, read);
        assertEquals(10, input.position);
    }

    @Test
    public void seekTableGivesTheOffsetAtOrBeforeATime() {
        // Offsets 0, 500 and 900 start at times 0, 1000 and 2000.
        SeekTable table = new SeekTable(new int[3], new long[] {0, 500, 900}, new long[3], new long[] {0, 1000, 2000});

        assertTrue(table.isSeekable());
        // Returns the offset of the last entry at or before the time. So 1500 gives 500, a time
        // past the end gives the last offset, and a negative time gives the first.
        assertEquals(500, table.getOffset(1500));
        assertEquals(900, table.getOffset(2000));
        assertEquals(900, table.getOffset(9000));
        assertEquals(0, table.getOffset(-5));
    }
}
