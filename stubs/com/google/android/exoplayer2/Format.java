// Stand-in for ExoPlayer 2's Format (not served on Maven Central): a value the analytics adapters
// hand on to their listeners; nothing here reads its contents, so it holds none.
package com.google.android.exoplayer2;

public final class Format {
}
