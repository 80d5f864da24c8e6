// Stand-in for ExoPlayer 2's FlagSet (not served on Maven Central): the set of event flags an
// iteration over listeners ends with, handed on to them; nothing here reads its contents, so it
// holds none.
package com.google.android.exoplayer2.util;

public final class FlagSet {
}
