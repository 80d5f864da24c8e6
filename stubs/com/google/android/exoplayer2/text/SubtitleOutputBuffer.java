// Stand-in for ExoPlayer 2's SubtitleOutputBuffer (not served on Maven Central): the output buffer
// that SubtitleDecoder yields and SimpleSubtitleOutputBuffer extends; it adds nothing that is called.
package com.google.android.exoplayer2.text;

import com.google.android.exoplayer2.decoder.OutputBuffer;

public abstract class SubtitleOutputBuffer extends OutputBuffer {
}
