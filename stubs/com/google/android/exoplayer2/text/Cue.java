// Stand-in for ExoPlayer 2's Cue (not served on Maven Central): the element type of the cue lists
// that TextOutput receives; nothing here reads its contents, so it holds none.
package com.google.android.exoplayer2.text;

public class Cue {
}
