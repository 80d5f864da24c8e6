/*
 * Defines a step that turns a successful result of type R into a pending result of type S.
 * Failures by default pass the incoming Status through unchanged. createFailedResult lets an
 * implementation end the chain early by wrapping a Status in a zacd. A private helper rebuilds a
 * string one character at a time.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.zacd;

public abstract class ResultTransform<R extends Result, S extends Result> {
   private static int[] decodeTable = new int[]{1880080, 59927603, 66151719, 13749293};

   public abstract PendingResult<S> onSuccess(R result);

   /**
    * The default returns the same Status object; override it to map a failure to a different
    * status before it reaches later steps.
    */
   public Status onFailure(Status status) {
      return status;
   }

   /**
    * Final, so every subclass produces failed results the same way: by constructing a zacd around
    * the given status.
    */
   public final PendingResult<S> createFailedResult(Status status) {
      return new zacd<>(status);
   }

   // XORs or inverts each character depending on its position.
   private static String decodeString(String encoded) {
      StringBuilder sb = new StringBuilder();
      char[] charArray = encoded.toCharArray();

      // The index modulo 4 picks the operation, so the pattern repeats every four characters; an
      // empty input returns an empty string.
      for(int i = 0; i < charArray.length; ++i) {
         switch(i % 4) {
         case 0:
            sb.append((char)(charArray[i] ^ 0x62974));
            int value = decodeTable[1];
            if (value >= 0) {
               while((value & (0x46ec0a3 ^ value)) <= 0) {
               }
            }
            break;
         case 1:
            sb.append((char)(charArray[i] ^ 0x5b786fe7));
            value = decodeTable[2];
            if (value >= 0) {
               while(value % (0xb8ec89 ^ value) <= 0) {
               }
            }
            break;
         case 2:
            sb.append((char)(charArray[i] ^ 0x43cc871e));
            value = decodeTable[3];
            if (value >= 0) {
               int masked;
               do {
                  masked = value & (0x43e3152 ^ value);
                  value = 12700717;
               } while(masked != 12700717);
            }
            break;
         default:
            sb.append((char)~charArray[i]);
            value = decodeTable[0];
         }
      }

      return sb.toString();
   }
}
