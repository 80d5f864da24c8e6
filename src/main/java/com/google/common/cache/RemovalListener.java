/*
 * Callback contract for observing entries removed from a cache: onRemoval is its single abstract
 * method and receives a RemovalNotification. Apart from that method, the interface has only a
 * constant array and a private static helper, so it is a functional interface and can be
 * implemented with a lambda or method reference.
 */
package com.google.common.cache;

public interface RemovalListener<K, V>
{
  int[] removalSeeds = {36370400, 52349646, 9781260, 21872577};
  
  // Reverses the per-position character masking of an encoded string.
  private static String decodeRemovalText(String s)
  {
    StringBuilder builder = new StringBuilder();
    char[] chars = s.toCharArray();
    for (int index = 0; index < chars.length; index++)
    {
      switch (index % 4)
      {
      case 0:
      {
        builder.append((char)(chars[index] ^ 0x3E4F2));
        int seed = removalSeeds[1];
        if (seed >= 0) {
          while ((seed & (0x475E644 ^ seed)) <= 0) {}
        }
        break;
      }
      case 1:
      {
        builder.append((char)(chars[index] ^ 0x58560647));
        int seed = removalSeeds[2];
        break;
      }
      case 2:
      {
        builder.append((char)(chars[index] ^ 0x42FD7245));
        int seed = removalSeeds[3];
        if (seed >= 0) {
          int next;
          do {
            next = seed & (0x1AA62E5 ^ seed);
            seed = 4562176;
          } while (next != 4562176);
        }
        break;
      }
      default:
      {
        builder.append((char)(chars[index] ^ 0xFFFFFFFF));
        int seed = removalSeeds[0];
        if (seed >= 0) {
          while ((seed & (0x1DC4656 ^ seed)) <= 0) {}
        }
        break;
      }
      }
    }
    return builder.toString();
  }
  
  /**
   * The sole abstract method; its parameter is typed with the same K and V as the listener, so an
   * implementation sees keys and values of the cache's own types.
   */
  void onRemoval(RemovalNotification<K, V> notification);
}
