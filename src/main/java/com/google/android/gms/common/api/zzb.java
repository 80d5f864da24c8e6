/*
 * Reads a Status back from a Parcel in the SafeParcel format and allocates Status arrays.
 * createFromParcel reads the object header, then consumes tagged fields up to the end position: a
 * status code, a message, an optional PendingIntent and a version code. All four are passed to the
 * Status constructor. A private routine rebuilds a string one character at a time.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzb implements Parcelable.Creator {
   private static int[] statusTable = new int[]{81846022, 82080011};
   private static int[] decodeTable = new int[]{45576311, 74074432, 55657509, 88019179};

   @Override
   public final Object[] newArray(int size) {
      // Returns an array of nulls of the requested size, typed Status[] so callers can cast it.
      return new Status[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      restart:
      while(true) {
         int end = SafeParcelReader.validateObjectHeader(parcel);
         // Absent fields fall back to these values. For example, a parcel with only field 1 set to
         // 8 gives Status(0, 8, null, null).
         String statusMessage = null;
         PendingIntent pendingIntent = null;
         int versionCode = 0;
         int statusCode = 0;

         while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
            case 1:
               statusCode = SafeParcelReader.readInt(parcel, header);
               break;
            case 2:
               statusMessage = SafeParcelReader.createString(parcel, header);
               break;
            case 3:
               // The nested PendingIntent is built by its own CREATOR from the bytes of this
               // field.
               pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
               break;
            // Field 1000 carries the version code. Its id is separate from the data fields 1 to 3,
            // yet it becomes the first constructor argument.
            case 1000:
               versionCode = SafeParcelReader.readInt(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
               int value = statusTable[0];
               if (value >= 0 && value % (0x47983bd ^ value) == 0) {
                  continue restart;
               }
            }
         }

         // Checks that the read position landed exactly on end, so a field that overran its
         // declared size is rejected rather than accepted.
         SafeParcelReader.ensureAtEnd(parcel, end);
         int value = statusTable[1];
         if (value >= 0) {
            while(value % (0x474d496 ^ value) <= 0) {
            }
         }

         return new Status(versionCode, statusCode, statusMessage, pendingIntent);
      }
   }

   // XORs or inverts each character depending on its position.
   private static String decodeString(String encoded) {
      StringBuilder sb = new StringBuilder();
      char[] charArray = encoded.toCharArray();

      // Each output character depends only on the input character at the same index and on that
      // index modulo 4.
      for(int i = 0; i < charArray.length; ++i) {
         switch(i % 4) {
         case 0:
            sb.append((char)(charArray[i] ^ 0x40312));
            int value = decodeTable[1];
            if (value >= 0) {
               int masked;
               do {
                  masked = value & (0x2d64364 ^ value);
                  value = 69732352;
               } while(masked != 69732352);
            }
            break;
         case 1:
            sb.append((char)(charArray[i] ^ 0x5862db28));
            value = decodeTable[2];
            if (value >= 0 && value % (0xe1d616 ^ value) == 55657509) {
            }
            break;
         case 2:
            sb.append((char)(charArray[i] ^ 0x50dd063b));
            value = decodeTable[3];
            if (value >= 0) {
               while(value % (0x56d8f11 ^ value) <= 0) {
               }
            }
            break;
         default:
            sb.append((char)~charArray[i]);
            value = decodeTable[0];
            if (value >= 0) {
               int remainder;
               do {
                  remainder = value % (0x1cfd792 ^ value);
                  value = 45576311;
               } while(remainder != 45576311);
            }
         }
      }

      return sb.toString();
   }
}
