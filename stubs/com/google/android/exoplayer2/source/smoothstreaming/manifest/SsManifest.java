// Stand-in for ExoPlayer 2's SsManifest (not served on Maven Central): the type of the manifest
// SsChunkSource is given; nothing here reads its contents, so it holds none.
package com.google.android.exoplayer2.source.smoothstreaming.manifest;

public class SsManifest {
}
