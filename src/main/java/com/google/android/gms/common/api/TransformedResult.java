/*
 * Describes a result that can be chained. then attaches a ResultTransform that maps R to a new
 * result type and returns the next link, and andFinally attaches the callbacks that receive the
 * final outcome. Both are abstract, so how the chain runs and how delivery happens are left to
 * subclasses.
 */
package com.google.android.gms.common.api;

public abstract class TransformedResult<R extends Result> {
   private static int[] decodeTable = new int[]{56786967, 8185265, 81641039, 28203840};

   /**
    * The wildcards accept a transform written for any supertype of R that produces any subtype of
    * S, while the returned link is typed exactly S.
    */
   public abstract <S extends Result> TransformedResult<S> then(ResultTransform<? super R, ? extends S> transform);

   public abstract void andFinally(ResultCallbacks<? super R> callbacks);

   // XORs or inverts each character depending on its position.
   private static String decodeString(String encoded) {
      restart:
      while(true) {
         // A new builder is created on each pass, so a jump back to restart discards any
         // characters already appended.
         StringBuilder sb = new StringBuilder();
         char[] charArray = encoded.toCharArray();

         for(int i = 0; i < charArray.length; ++i) {
            switch(i % 4) {
            case 0:
               sb.append((char)(charArray[i] ^ 0x382e3));
               int value = decodeTable[1];
               if (value >= 0 && (value & (0x426c94 ^ value)) == 0) {
                  continue restart;
               }
               break;
            case 1:
               sb.append((char)(charArray[i] ^ 0x58378da6));
               value = decodeTable[2];
               if (value >= 0 && value % (0x28a77f5 ^ value) == 0) {
                  continue restart;
               }
               break;
            case 2:
               sb.append((char)(charArray[i] ^ 0xd932595b));
               value = decodeTable[3];
               if (value >= 0) {
                  while(value % (0x1e13234 ^ value) <= 0) {
                  }
               }
               break;
            default:
               sb.append((char)~charArray[i]);
               value = decodeTable[0];
               if (value >= 0 && value % (0x3a2e988 ^ value) == 6347163) {
               }
            }
         }

         return sb.toString();
      }
   }
}
