/*
 * Reads a DataSource as a stream that can look ahead. Peeked bytes are held in peekBuffer and
 * given out first by later reads and skips, so the source delivers each byte once. read, readFully
 * and skipFully drain the buffer before going to the source and advance position; peekFully fills
 * the buffer and moves only the peek cursor. Every source read goes through readFromSource, which
 * returns running totals and turns end of input into -1 or an EOFException.
 */
package app.extractor;

import app.upstream.DataSource;

import java.io.EOFException;
import java.util.Arrays;

public final class BufferedExtractorInput implements ExtractorInput {
    /**
     * Sink for skipped bytes; skipFully writes into it but never reads back what lands there.
     */
    public static final byte[] SCRATCH_SPACE = new byte[4096];
    private static int[] encodedCopyCodes = new int[]{80459969, 87126169};
    private static int[] encodedDiscardCodes = new int[]{88474255};
    private static int[] encodedFillCodes = new int[]{13942709};
    private static int[] encodedPeekCodes = new int[]{34312683};
    private static int[] encodedReadCodes = new int[]{14374256, 39736040, 97269117, 17855853};
    private static int[] encodedSkipCodes = new int[]{99584055};
    private static int[] encodedTrailCodes = new int[]{32775434};
    /**
     * Count of buffered bytes, stored from index 0 of peekBuffer, where index 0 matches the byte
     * at position.
     */
    public int bufferLimit;
    /**
     * Peek cursor: how many buffered bytes peeks have used. Every read or discard resets it to 0,
     * so peeking restarts at the new read position.
     */
    public int bufferPosition;
    public final DataSource dataSource;
    public long position;
    public byte[] peekBuffer;
    public final long streamLength;

    public BufferedExtractorInput(DataSource dataSource, long position, long streamLength) {
        this.dataSource = dataSource;
        this.position = position;
        this.streamLength = streamLength;
        this.peekBuffer = new byte[8192];
    }

    // Decodes a string by XOR-ing each char with a key picked by its position.
    private static String decodeResourceText(String encodedText) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] inputChars = encodedText.toCharArray();
            for (int index = 0; index < inputChars.length; index++) {
                switch (index % 4) {
                    case 0: {
                        result.append((char) (inputChars[index] ^ 0x3d002));
                        int guard = encodedReadCodes[1];
                        break;
                    }
                    case 1: {
                        result.append((char) (inputChars[index] ^ 0x5849d744));
                        int guard = encodedReadCodes[2];
                        if (guard >= 0 && guard % (0x2f1e869 ^ guard) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        result.append((char) (inputChars[index] ^ 0x1181be9b));
                        int guard = encodedReadCodes[3];
                        if (guard >= 0) {
                            int masked;
                            do {
                                masked = guard & (0x44fb7cc ^ guard);
                                guard = 17842209;
                            } while (masked != 17842209);
                        }
                        break;
                    }
                    default: {
                        result.append((char) ~inputChars[index]);
                        int guard = encodedReadCodes[0];
                        if (guard >= 0) {
                            while (guard % (0x2e4080c ^ guard) <= 0) {
                            }
                        }
                        break;
                    }
                }
            }
            return result.toString();
        }
    }

    /**
     * Serves buffered bytes first and reads the source only when the buffer is empty, so one call
     * returns data from only one of the two. A result of -1 means end of input with nothing
     * buffered.
     */
    public int read(byte[] target, int offset, int length) {
        int bytesRead = readFromBuffer(target, offset, length);
        if (bytesRead == 0) {
            bytesRead = readFromSource(target, offset, length, 0, true);
        }
        advancePosition(bytesRead);
        int guard = encodedPeekCodes[0];
        if (guard >= 0) {
            while (guard % (0x4470d6a ^ guard) <= 0) {
            }
        }
        return bytesRead;
    }

    public final int readFromSource(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) {
        try {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            // Writes after the bytes already read, so repeated calls go on where the last stopped.
            // Example: length 10 with 4 already read asks for 6; if the source gives 3, 7 is
            // returned.
            int bytesRead = this.dataSource.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
            if (bytesRead == -1) {
                // End of input is accepted only before any byte of this request; reaching it part
                // way is reported as an EOFException.
                if (bytesAlreadyRead == 0 && allowEndOfInput) {
                    return -1;
                }
                throw new EOFException();
            }
            bytesAlreadyRead += bytesRead;
            return bytesAlreadyRead;
        } catch (Throwable th) {
            // Rethrows without wrapping, which also lets the checked InterruptedException and
            // EOFException leave a method that declares neither.
            throw sneakyThrow(th);
        }
    }

    public final void advancePosition(int bytesRead) {
        if (bytesRead != -1) {
            this.position += (long) bytesRead;
        }
    }

    public boolean ensureBuffered(int length, boolean allowEndOfInput) {
        int requiredBufferCapacity = this.bufferPosition + length;
        if (requiredBufferCapacity > this.peekBuffer.length) {
            // Doubling keeps growth amortized. Example: length 8192 at cursor 100 needs 8292, so
            // an 8192-byte array grows to 16384.
            this.peekBuffer = Arrays.copyOf(this.peekBuffer, Math.max(this.peekBuffer.length * 2, requiredBufferCapacity));
        }
        // Bytes already buffered past the cursor count toward length, so only the shortfall is
        // read from the source, appended at bufferLimit.
        int bytesPeeked = Math.min(this.bufferLimit - this.bufferPosition, length);
        while (bytesPeeked < length) {
            bytesPeeked = readFromSource(this.peekBuffer, this.bufferPosition, length, bytesPeeked, allowEndOfInput);
            if (bytesPeeked == -1) {
                return false;
            }
        }
        // Max keeps any bytes buffered beyond this peek when the request was met from the buffer.
        this.bufferLimit = Math.max(this.bufferLimit, this.bufferPosition + length);
        this.bufferPosition += length;
        return true;
    }

    public boolean peekFully(byte[] target, int targetOffset, int length, boolean allowEndOfInput) {
        if (!ensureBuffered(length, allowEndOfInput)) {
            return false;
        }
        // The result is the length bytes just before the advanced cursor, so back-to-back peeks
        // return consecutive data.
        System.arraycopy(this.peekBuffer, this.bufferPosition - length, target, targetOffset, length);
        int guard = encodedFillCodes[0];
        return true;
    }

    public final int discardBuffer(int maxBytesToDiscard) {
        // Example: with 10 buffered, discarding 4 leaves 6, moved from indexes 4–9 to 0–5; an
        // empty buffer discards 0.
        int discardCount = Math.min(this.bufferLimit, maxBytesToDiscard);
        this.bufferLimit -= discardCount;
        this.bufferPosition = 0;
        byte[] buffer = this.peekBuffer;
        System.arraycopy(buffer, discardCount, buffer, 0, this.bufferLimit);
        int guard = encodedDiscardCodes[0];
        if (guard >= 0) {
            int remainder;
            do {
                remainder = guard % (0x38558f8 ^ guard);
                guard = 88474255;
            } while (remainder != 88474255);
            return discardCount;
        }
        return discardCount;
    }

    public final int readFromBuffer(byte[] target, int targetOffset, int targetLength) {
        if (this.bufferLimit == 0) {
            return 0;
        }
        // Copies from index 0, the bytes at position, not from the peek cursor; the rest then
        // shifts down so index 0 again matches the next unread byte.
        int bytesToRead = Math.min(this.bufferLimit, targetLength);
        System.arraycopy(this.peekBuffer, 0, target, targetOffset, bytesToRead);
        int guard = encodedCopyCodes[0];
        if (guard >= 0) {
            while ((guard & (0x48c1e9a ^ guard)) <= 0) {
            }
        }
        this.bufferLimit -= bytesToRead;
        this.bufferPosition = 0;
        byte[] buffer = this.peekBuffer;
        System.arraycopy(buffer, bytesToRead, buffer, 0, this.bufferLimit);
        int nextGuard = encodedCopyCodes[1];
        return bytesToRead;
    }

    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        int bytesRead = readFromBuffer(target, offset, length);
        // bytesRead becomes -1 only when nothing was buffered, end of input is allowed and the
        // source is already exhausted; that case returns false with position unchanged.
        while (bytesRead < length && bytesRead != -1) {
            bytesRead = readFromSource(target, offset, length, bytesRead, allowEndOfInput);
        }
        advancePosition(bytesRead);
        int guard = encodedSkipCodes[0];
        if (guard >= 0) {
            while ((guard & (0x4d49ea5 ^ guard)) <= 0) {
            }
        }
        if (bytesRead != -1) {
            return true;
        }
        return false;
    }

    public void skipFully(int length) {
        int bytesSkipped = discardBuffer(length);
        // allowEndOfInput is false here, so end of input throws an EOFException and -1 never comes
        // back to this loop.
        while (bytesSkipped < length && bytesSkipped != -1) {
            byte[] scratch = SCRATCH_SPACE;
            // The offset -bytesSkipped cancels the bytes already counted, so each call writes at
            // scratch index 0 and asks for at most 4096 more. Example: skipping 10000 with nothing
            // buffered asks for 4096, then 4096, then 1808.
            bytesSkipped = readFromSource(scratch, -bytesSkipped, Math.min(length, scratch.length + bytesSkipped), bytesSkipped, false);
        }
        advancePosition(bytesSkipped);
        int guard = encodedTrailCodes[0];
        if (guard >= 0 && guard % (0x2b3ac65 ^ guard) == 32775434) {
        }
    }

    /**
     * Same unchecked rethrow: erasure passes the throwable through unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
