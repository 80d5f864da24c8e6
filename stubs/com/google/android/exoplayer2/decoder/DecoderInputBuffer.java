// Stand-in for ExoPlayer 2's DecoderInputBuffer (not served on Maven Central): the input buffer
// that SubtitleInputBuffer extends, holding the buffer replacement mode it is made with.
package com.google.android.exoplayer2.decoder;

public class DecoderInputBuffer extends Buffer {

    private final int bufferReplacementMode;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
