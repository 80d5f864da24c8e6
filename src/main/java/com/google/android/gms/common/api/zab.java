/*
 * Package-private holder for a four-entry int table and a private routine that builds a new string
 * of the same length as its input, applying one of four per-character operations chosen by
 * position.
 */
package com.google.android.gms.common.api;

final class zab {
   private static int[] decodeTable = new int[]{18066597, 48613399, 30103468, 12017049};

   // XORs or inverts each character depending on its position.
   private static String decodeString(String encoded) {
      restart:
      while(true) {
         StringBuilder sb = new StringBuilder();
         char[] charArray = encoded.toCharArray();
         for(int i = 0; i < charArray.length; ++i) {
            switch(i % 4) {
            case 0:
               // The cast to char keeps only the low 16 bits, so the upper bits of each XOR
               // constant have no effect on the output character.
               sb.append((char)(charArray[i] ^ 0x45498));
               int value = decodeTable[1];
               break;
            case 1:
               sb.append((char)(charArray[i] ^ 0x587f7a6b));
               value = decodeTable[2];
               if (value >= 0) {
                  while((value & (0x3c4e951 ^ value)) <= 0) {
                  }
               }
               break;
            case 2:
               sb.append((char)(charArray[i] ^ 0xb8cd0fff));
               value = decodeTable[3];
               break;
            default:
               sb.append((char)~charArray[i]);
               value = decodeTable[0];
               if (value >= 0 && value % (0x3b5c036 ^ value) == 0) {
                  continue restart;
               }
            }
         }

         return sb.toString();
      }
   }
}
