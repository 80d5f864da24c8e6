/*
 * Checks that releasing a SimpleSubtitleOutputBuffer hands that same buffer to the callback given
 * at construction; a list's add method records each buffer released.
 */
package com.google.android.exoplayer2.text;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SimpleSubtitleOutputBufferTest {

    @Test
    public void releaseHandsTheBufferBackToItsOwner() {
        List<SubtitleOutputBuffer> released = new ArrayList<>();
        SimpleSubtitleOutputBuffer buffer = new SimpleSubtitleOutputBuffer(released::add);

        buffer.release();

        assertEquals(List.of(buffer), released);
    }
}
