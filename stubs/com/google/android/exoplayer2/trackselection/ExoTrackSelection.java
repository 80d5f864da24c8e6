// Stand-in for ExoPlayer 2's ExoTrackSelection (not served on Maven Central): the type of the track
// selection SsChunkSource is given; nothing here reads its contents, so it holds none.
package com.google.android.exoplayer2.trackselection;

public interface ExoTrackSelection {
}
