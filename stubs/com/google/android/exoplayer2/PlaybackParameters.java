// Stand-in for ExoPlayer 2's PlaybackParameters (not served on Maven Central): a value MediaClock
// and the analytics adapters hand on; nothing here reads its contents, so it holds none.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
