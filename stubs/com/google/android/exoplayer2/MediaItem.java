// Stand-in for ExoPlayer 2's MediaItem (not served on Maven Central): a value the player and
// analytics adapters hand on to their listeners; nothing here reads its contents, so it holds none.
package com.google.android.exoplayer2;

public final class MediaItem {
}
