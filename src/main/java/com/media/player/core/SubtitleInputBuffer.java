package com.media.player.core;

import java.nio.ByteBuffer;

/** A subtitle sample waiting to be decoded: its bytes, how many of them are filled, and its time. */
public final class SubtitleInputBuffer {

    public final int bufferReplacementMode;
    public ByteBuffer data;
    public int size;
    public long timeUs;

    public SubtitleInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
