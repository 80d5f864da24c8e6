// Stand-in for ExoPlayer 2's Buffer (not served on Maven Central): the base class of OutputBuffer
// and DecoderInputBuffer; nothing here reads its contents, so it holds none.
package com.google.android.exoplayer2.decoder;

public abstract class Buffer {
}
