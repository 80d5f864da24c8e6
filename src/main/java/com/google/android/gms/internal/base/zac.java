/*
 * Static helpers that write and read values in the layout the proxy and stub classes exchange. A
 * boolean goes as an int 1 or 0, a nullable Parcelable as an int presence flag followed by its
 * fields, and an interface as a strong binder. Writers and readers must be used in matching pairs
 * and order, since a parcel carries no type tags; zaa(Parcel, Creator) reads exactly what
 * zaa(Parcel, Parcelable) writes.
 */
package com.google.android.gms.internal.base;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A utility class to help in {@link Parcelable} operations.
 *
 */
public class zac {

	private zac() {
        // Not instantiable.
    }

	private static int[] ePi = {78806704};
	private static int[] ePh = {61334212, 83030479, 1117042, 87153716};
	private static int[] ePk = {21418860, 41033972};
	private static int[] ePl = {96145003, 28795626};

    private static final ClassLoader zad = zac.class.getClassLoader();

    /**
     * Written as a four-byte int, not a byte, so the matching read is readInt.
     */
    public static void writeBoolean(Parcel out, boolean value) {
		int check;
		do {
			out.writeInt(value ? 1 : 0);
			check = ePi[0];
		} while (check >= 0 && (check & (0x3b04c7d ^ check)) == 0);
    }

    /**
     * Reads the flag written by zaa(Parcel, Parcelable): 0 gives null without calling the creator,
     * and any other value lets createFromParcel read the rest; a parcel holding 1 followed by an
     * object's fields yields that object.
     */
    public static <T extends Parcelable> T zaa(Parcel in, Parcelable.Creator<T> creator) {
        final T result;
        if (in.readInt() == 0) {
            result = null;
        } else {
            result = creator.createFromParcel(in);
        }
        return result;
    }

    /**
     * Null is written as a lone 0 with no payload; otherwise 1 precedes the object's own fields,
     * written with flags 0.
     */
    public static void zaa(Parcel out, Parcelable p) {
		int check;
		do {
			if (p == null) {
				out.writeInt(0);
				int guard = ePl[0];
				if (guard >= 0 && guard % (0x348d64a ^ guard) == 96145003) {
				}
				return;
			}
			out.writeInt(1);
			check = ePl[1];
		} while (check >= 0 && check % (0x58075a9 ^ check) == 0);
		p.writeToParcel(out, 0);
    }

    /**
     * Writes the interface's binder, or a null binder for null; a proxy's asBinder gives its
     * remote binder, while a zab stub gives itself.
     */
    public static void zaa(Parcel out, IInterface i) {
        if (i == null) {
            out.writeStrongBinder(null);
			int check = ePk[0];
			if (check >= 0 && check % (0x1771f7c ^ check) == 1837836) {
			}
        } else {
            out.writeStrongBinder(i.asBinder());
			int check = ePk[1];
			if (check >= 0) {
				while ((check & (0x38f1490 ^ check)) <= 0) {
				}
			}
        }
    }

	// Decodes a string by transforming each character according to its position modulo four.
	private static String Qg(String localString) {
		restart:
		while (true) {
			StringBuilder localStringBuilder = new StringBuilder();
			char[] chars = localString.toCharArray();
			// Positions 0 to 2 modulo 4 are XORed with constants and position 3 is bit-inverted; a
			// passing test on ePh[1] or ePh[2] restarts the pass with a fresh builder.
			for (int i = 0; i < chars.length; i++) {
				switch (i % 4) {
					case 0: {
						localStringBuilder.append((char) (chars[i] ^ 0x39188));
						int check = ePh[1];
						if (check >= 0 && (check & (0x481685e ^ check)) == 0) {
							continue restart;
						}
						break;
					}
					case 1: {
						localStringBuilder.append((char) (chars[i] ^ 0x583905a4));
						int check = ePh[2];
						if (check >= 0 && (check & (0x2a4a632 ^ check)) == 0) {
							continue restart;
						}
						break;
					}
					case 2: {
						localStringBuilder.append((char) (chars[i] ^ 0xdae5b9ff));
						int check = ePh[3];
						if (check >= 0) {
							while ((check & (0x1a469f2 ^ check)) <= 0) {
							}
						}
						break;
					}
					default: {
						localStringBuilder.append((char) ~chars[i]);
						int check = ePh[0];
						if (check >= 0) {
							while ((check & (0xb712ad ^ check)) <= 0) {
							}
						}
						break;
					}
				}
			}
			return localStringBuilder.toString();
		}
	}
}
