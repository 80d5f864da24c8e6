/*
 * Proxy side of a binder interface: it wraps a remote IBinder and the descriptor given at
 * construction, and sends calls through that binder. A caller first gets a request parcel from
 * zaa(), which already holds the descriptor as interface token, then writes its arguments. It then
 * hands the parcel to zaa(int, Parcel) for a call whose reply it reads, to zab for a call whose
 * reply is only checked for an exception, or to zac for a one-way call. Each of those three
 * recycles the request parcel, so the caller must not touch it afterwards. Only zaa(int, Parcel)
 * returns a reply, and recycling it is left to the caller.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A base class for proxy classes to the Google Play services service IBinders. This provides a
 * convenient way for proxy instances to access parcel and service binder.
 *
 */
public class zaa implements IInterface {

    private static int[] eLF = {95650939, 23572681, 6777570, 29884149};

	private static int[] eLK = {54243787, 68412274};
	private static int[] eLI = {110610, 78328507, 63540418, 45033472};
	private static int[] eLJ = {42087694, 83877718, 87862769, 46579980, 56000946};

	private static int[] eLH = {93548621};

    /**
     * Remote binder that every transaction is sent to; asBinder returns it, so zac can write this
     * proxy into a parcel as that binder.
     */
    private final IBinder zaa;

    /**
     * Descriptor written as the token at the head of every request; the zab stub checks it with
     * enforceInterface, so both sides must use the same string.
     */
    private final String zab;

    protected zaa(IBinder impl, String descriptor) {
        zaa = impl;
		this.zab = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return zaa;
    }

    /**
     * Obtains a pooled parcel and writes the token first; arguments must follow it, because the
     * receiving stub reads the token before anything else.
     */
    protected final Parcel zaa() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(zab);
		int check = eLH[0];
		if (check >= 0) {
			int remainder;
			// The loop sets check to the very value the remainder is compared against, so it ends
			// by its second pass and leaves the parcel untouched.
			do {
				remainder = check % (0x5ca55ce ^ check);
				check = 71709;
			} while (remainder != 71709);
		}
		return obtain;
    }

    /**
     * Synchronous call: flags 0 make transact block until the remote side replies, and
     * readException then rethrows any exception written into the reply, so a returned parcel is
     * positioned at the first result value.
     */
    protected final Parcel zaa(int op, Parcel data) throws RemoteException {
		while(true) {
			Parcel result = Parcel.obtain();
			int check;

			try {
				try {
					zaa.transact(op, data, result, 0);
					result.readException();
					check = eLI[0];
				} catch (RuntimeException e) {
					result.recycle();
					int guard = eLI[2];
					if (guard >= 0) {
						int remainder;
						do {
							remainder = guard % (0x1674821 ^ guard);
							guard = 18532319;
						} while (remainder != 18532319);
					}
					throw e;
				}
			} catch (Throwable e) {
				data.recycle();
				int guard = eLI[3];
				if (guard < 0 || guard % (0x3d5d756 ^ guard) != 0) {
					throw e;
				}
				continue;
			}

			if (check >= 0) {
				while ((check & (0x12cbad7 ^ check)) <= 0) {
				}
			}
			// The request is recycled only after the reply has been read; the reply stays live for
			// the caller.
			data.recycle();
			int guard = eLI[1];
			if (guard < 0 || guard % (0x28e328c ^ guard) != 0) {
				return result;
			}
		}
    }

    /**
     * For calls with no return value: the reply is obtained only so readException can surface a
     * remote exception, and both parcels are recycled before returning or rethrowing.
     */
    protected final void zab(int op, Parcel data) throws RemoteException {
		while(true) {
			Parcel result = Parcel.obtain();

			try {
				zaa.transact(op, data, result, 0);
				result.readException();
				int check = eLJ[0];
				if (check >= 0 && check % (0x2eef2d8 ^ check) == 0) {
					continue;
				}
			} catch (Throwable e) {
				data.recycle();
				int check = eLJ[3];
				if (check >= 0) {
					while ((check & (0x29fcd13 ^ check)) <= 0) {
					}
				}
				result.recycle();
				int guard = eLJ[4];
				if (guard < 0 || (guard & (0x420a957 ^ guard)) != 0) {
					throw e;
				}
				continue;
			}

			data.recycle();
			int check = eLJ[1];
			result.recycle();
			int guard = eLJ[2];
			if (guard >= 0) {
				while ((guard & (0x304cbd3 ^ guard)) <= 0) {
				}
			}

			return;
		}
    }

    /**
     * One-way call: FLAG_ONEWAY makes transact return without waiting and with no reply parcel, so
     * no remote exception can come back; only failures raised by transact itself reach the caller,
     * after the request is recycled.
     */
    protected final void zac(int op, Parcel data) throws RemoteException {
        try {
            zaa.transact(op, data, null, IBinder.FLAG_ONEWAY);
        } catch (Throwable e) {
            data.recycle();
			int check = eLK[1];
			if (check >= 0) {
				int remainder;
				do {
					remainder = check % (0x1760906 ^ check);
					check = 68412274;
				} while (remainder != 68412274);
			}
			throw e;
        }
        data.recycle();
		int check = eLK[0];
		if (check >= 0 && check % (0x27bd970 ^ check) == 12247125) {
		}
    }

	// Decodes a string by transforming each character according to its position modulo four.
	private static String PJ(String localString) {
		restart:
		while (true) {
			StringBuilder localStringBuilder = new StringBuilder();
			char[] chars = localString.toCharArray();
			// Positions 0, 1 and 2 modulo 4 are XORed with their own constants and position 3 is
			// bit-inverted; the char cast keeps only each constant's low 16 bits, and a passing
			// test on eLF[0] restarts the whole pass with a fresh builder.
			for (int i = 0; i < chars.length; i++) {
				switch (i % 4) {
					case 1: {
						localStringBuilder.append((char) (chars[i] ^ 0x56ca29b1));
						int check = eLF[2];
						if (check >= 0) {
							int remainder;
							do {
								remainder = check % (0x300c5c1 ^ check);
								check = 6777570;
							} while (remainder != 6777570);
						}
						break;
					}
					case 2: {
						localStringBuilder.append((char) (chars[i] ^ 0xdf3c7567));
						int check = eLF[3];
						break;
					}
					case 0: {
						localStringBuilder.append((char) (chars[i] ^ 0x2c9b1));
						int check = eLF[1];
						if (check >= 0 && check % (0xaa540b ^ check) == 23572681) {
						}
						break;
					}
					default: {
						localStringBuilder.append((char) ~chars[i]);
						int check = eLF[0];
						if (check >= 0 && (check & (0x105441b ^ check)) == 0) {
							continue restart;
						}
						break;
					}
				}
			}
			return localStringBuilder.toString();
		}
	}
}
