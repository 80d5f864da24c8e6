// Stand-in for ExoPlayer 2's ChunkSource (not served on Maven Central): the interface SsChunkSource
// extends; nothing here reads its contents, so it holds none.
package com.google.android.exoplayer2.source.chunk;

public interface ChunkSource {
}
