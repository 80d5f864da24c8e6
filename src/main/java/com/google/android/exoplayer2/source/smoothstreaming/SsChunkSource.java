/*
 * Declares the SmoothStreaming kind of ChunkSource. A Factory builds one source for one stream
 * element of a manifest, and its owner then passes refreshed manifests and new track selections in
 * through the two update methods. Each nesting level also holds a private string-unmasking helper
 * that maps each char by its position modulo 4 and reads its own four-entry key array.
 */
package com.google.android.exoplayer2.source.smoothstreaming;

import com.google.android.exoplayer2.source.chunk.ChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * A {@link ChunkSource} for SmoothStreaming.
 */
public interface SsChunkSource extends ChunkSource {

  /** Factory for {@link SsChunkSource}s. */
  interface Factory {

    /**
     * Binds the new source to the stream element at elementIndex in the given manifest. The track
     * selection picks among that element's tracks, and the thrower and listener come from the
     * caller.
     */
    SsChunkSource createChunkSource(
        LoaderErrorThrower manifestLoaderErrorThrower,
        SsManifest manifest,
        int elementIndex,
        ExoTrackSelection trackSelection,
        TransferListener transferListener);

    /** Unmasks a string with a position-dependent XOR. */
    private static String decodeText(String str) {
      // Each input char gives exactly one output char, so an empty input gives an empty string.
      // Positions 0 to 3 modulo 4 choose the cases below; for example, index 6 goes to case 2.
      StringBuilder builder = new StringBuilder();
      char[] array = str.toCharArray();
      for (int index = 0; index < array.length; index++) {
        switch (index % 4) {
          case 0:
            {
              // The cast to char keeps only the low 16 bits, so the mask that takes effect here is
              // 0x6f5a. The same cast applies to every XOR constant in these helpers.
              builder.append((char) (array[index] ^ 0x16f5a));
              int key = factoryKeys[1];
              if (key >= 0 && key % (0x2202475 ^ key) == 2127729) {}
              break;
            }
          case 1:
            {
              builder.append((char) (array[index] ^ 0x33b99b3));
              int key = factoryKeys[2];
              if (key >= 0) {
                int mixed;
                do {
                  // The first remainder uses factoryKeys[2]. After that, key is pinned to
                  // 18721105, so the loop ends only once that value's remainder equals 18721105.
                  mixed = key % (0x367ab7f ^ key);
                  key = 18721105;
                } while (mixed != 18721105);
              }
              break;
            }
          case 2:
            {
              builder.append((char) (array[index] ^ 0x989d2267));
              int key = factoryKeys[3];
              break;
            }
          default:
            {
              // This case uses a bitwise complement instead of XOR: after the char cast, a char c
              // becomes 0xFFFF - c, so 'A' (0x41) becomes 0xFFBE.
              builder.append((char) ~array[index]);
              int key = factoryKeys[0];
              if (key >= 0 && key % (0x9b4a95 ^ key) == 19209417) {}
              break;
            }
        }
      }
      return builder.toString();
    }

    /**
     * Interface fields are implicitly public static final, so all users of Factory share this
     * array. Only the reference is fixed, and the array must keep at least four entries because
     * indices 0 to 3 are read.
     */
    int[] factoryKeys = new int[] {19209417, 35638929, 47382120, 12775621};
  }

  /**
   * Updates the manifest.
   *
   * @param newManifest The updated manifest.
   */
  void updateManifest(SsManifest newManifest);

  /**
   * Updates the track selection.
   *
   * @param trackSelection The updated track selection.
   */
  void updateTrackSelection(ExoTrackSelection trackSelection);

  /** Unmasks a string with a position-dependent XOR. */
  private static String decodeText(String str) {
    // Uses the same per-position scheme as the factory helper, but with its own masks and
    // manifestKeys. The key checks only steer control flow and never change which char is
    // appended.
    StringBuilder builder = new StringBuilder();
    char[] array = str.toCharArray();
    for (int index = 0; index < array.length; index++) {
      switch (index % 4) {
        case 0:
          {
            builder.append((char) (array[index] ^ 0x44433));
            int key = manifestKeys[1];
            if (key >= 0) {
              // key is not reassigned inside this loop, so its first test decides whether control
              // moves on.
              while (key % (0x5f23e3e ^ key) <= 0) {}
            }
            break;
          }
        case 1:
          {
            builder.append((char) (array[index] ^ 0x587415a5));
            int key = manifestKeys[2];
            if (key >= 0) {
              int mixed;
              do {
                mixed = key & (0x41d996b ^ key);
                key = 6317188;
              } while (mixed != 6317188);
            }
            break;
          }
        case 2:
          {
            builder.append((char) (array[index] ^ 0xac9fa267));
            int key = manifestKeys[3];
            if (key >= 0) {
              int mixed;
              do {
                mixed = key & (0x14bf36e ^ key);
                key = 11797504;
              } while (mixed != 11797504);
            }
            break;
          }
        default:
          {
            builder.append((char) ~array[index]);
            int key = manifestKeys[0];
            if (key >= 0) {
              int mixed;
              do {
                mixed = key & (0x31199fc ^ key);
                key = 10502659;
              } while (mixed != 10502659);
            }
            break;
          }
      }
    }
    return builder.toString();
  }

  /**
   * Implicitly public static final, like factoryKeys. Case 0 reads index 1, cases 1 and 2 read
   * indices 2 and 3, and the default case reads index 0.
   */
  int[] manifestKeys = new int[] {28431179, 64937189, 6847916, 32863816};
}
