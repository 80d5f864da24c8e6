// Stand-in for ExoPlayer 2's DataSpec (not served on Maven Central): the type of what
// DataSource.open is given; nothing here reads its contents, so it holds none.
package com.google.android.exoplayer2.upstream;

public final class DataSpec {
}
