// Stand-in for ExoPlayer 2's TransferListener (not served on Maven Central): the type
// DataSource.addTransferListener and SsChunkSource.Factory take; nothing here reads its contents,
// so it holds none.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
