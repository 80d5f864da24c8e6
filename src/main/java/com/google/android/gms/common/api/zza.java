/*
 * Reads a Scope back from a Parcel laid out in the SafeParcel format and allocates Scope arrays
 * for the Parcelable machinery. createFromParcel reads the object header to learn where the object
 * ends, then reads tagged fields up to that position, keeping a version code and a scope URI. A
 * private routine rebuilds a string one character at a time.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zza implements Parcelable.Creator {
   private static int[] scopeTable = new int[]{70657011, 67663902};
   private static int[] decodeTable = new int[]{46642280, 89869656, 59304832, 35563601};

   @Override
   public final Object[] newArray(int size) {
      return new Scope[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // validateObjectHeader consumes the header and returns the absolute position where this
      // object's data ends; the loop below reads only up to that position.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // These defaults apply when a field is absent: a parcel carrying only field 2 yields a Scope
      // with version 0 and that URI, and an empty object yields version 0 and a null URI.
      int versionCode = 0;
      String scopeUri = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // The field id comes from each header. If a field appears twice, the later value
         // overwrites the earlier one.
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            versionCode = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            scopeUri = SafeParcelReader.createString(parcel, header);
            break;
         default:
            // Unknown ids are skipped by their declared size, so a parcel with extra fields still
            // parses.
            SafeParcelReader.skipUnknownField(parcel, header);
            int value = scopeTable[0];
         }
      }

      // Checks that reading stopped exactly at the end position before the result is built.
      SafeParcelReader.ensureAtEnd(parcel, end);
      int value = scopeTable[1];
      if (value >= 0) {
         while(value % (0x131de92 ^ value) <= 0) {
         }
      }

      return new Scope(versionCode, scopeUri);
   }

   // XORs or inverts each character depending on its position.
   private static String decodeString(String encoded) {
      restart:
      while(true) {
         StringBuilder sb = new StringBuilder();
         char[] charArray = encoded.toCharArray();

         for(int i = 0; i < charArray.length; ++i) {
            switch(i % 4) {
            case 0:
               sb.append((char)(charArray[i] ^ 0x2e2b5));
               int value = decodeTable[1];
               if (value >= 0) {
                  while(value % (0x1bf5996 ^ value) <= 0) {
                  }
               }
               break;
            case 1:
               sb.append((char)(charArray[i] ^ 0x56cd41c8));
               value = decodeTable[2];
               if (value >= 0) {
                  while((value & (0x55559c1 ^ value)) <= 0) {
                  }
               }
               break;
            case 2:
               sb.append((char)(charArray[i] ^ 0xe2b10528));
               value = decodeTable[3];
               if (value >= 0) {
                  int remainder;
                  do {
                     remainder = value % (0x23d7424 ^ value);
                     value = 310646;
                  } while(remainder != 310646);
               }
               break;
            default:
               sb.append((char)~charArray[i]);
               value = decodeTable[0];
               if (value >= 0 && value % (0x102d57a ^ value) == 0) {
                  continue restart;
               }
            }
         }

         return sb.toString();
      }
   }
}
