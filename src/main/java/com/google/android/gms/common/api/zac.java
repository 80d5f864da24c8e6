/*
 * Abstract base that declares removal by int key and holds static shared state: a WeakHashMap from
 * arbitrary objects to zac instances and a dedicated lock object. A private routine rebuilds a
 * string one character at a time.
 */
package com.google.android.gms.common.api;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class zac {
   private static int[] decodeTable = new int[]{50504924, 81553517, 25942465, 60750208};
   /**
    * WeakHashMap holds its keys weakly, so an entry disappears once its key is no longer strongly
    * referenced elsewhere. The map itself is not synchronized, so concurrent access needs external
    * locking.
    */
   private static final Map<Object, zac> zack = new WeakHashMap<>();
   /**
    * Static and final, so every instance and caller sees the same monitor object.
    */
   private static final Object sLock = new Object();

   public abstract void remove(int key);

   // XORs or inverts each character depending on its position.
   private static String decodeString(String encoded) {
      restart:
      while(true) {
         StringBuilder sb = new StringBuilder();
         char[] charArray = encoded.toCharArray();

         for(int i = 0; i < charArray.length; ++i) {
            switch(i % 4) {
            case 0:
               sb.append((char)(charArray[i] ^ 0x4955a));
               int value = decodeTable[1];
               if (value >= 0) {
                  int remainder;
                  do {
                     remainder = value % (0x49c3cd5 ^ value);
                     value = 1449669;
                  } while(remainder != 1449669);
               }
               break;
            case 1:
               sb.append((char)(charArray[i] ^ 0x59c22801));
               value = decodeTable[2];
               if (value >= 0) {
                  while(value % (0x5a004e3 ^ value) <= 0) {
                  }
               }
               break;
            case 2:
               sb.append((char)(charArray[i] ^ 0x44e844ad));
               value = decodeTable[3];
               if (value >= 0 && (value & (0x442a371 ^ value)) == 0) {
                  continue restart;
               }
               break;
            default:
               // Bitwise NOT flips all 16 bits of the character, so applying this step twice
               // restores the input character.
               sb.append((char)~charArray[i]);
               value = decodeTable[0];
               if (value >= 0) {
                  int masked;
                  do {
                     masked = value & (0x2dda4a3 ^ value);
                     value = android.R.id.italic;
                  } while(masked != android.R.id.italic);
               }
            }
         }

         return sb.toString();
      }
   }
}
