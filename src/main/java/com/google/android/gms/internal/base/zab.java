/*
 * Stub side of a binder interface: a Binder that registers itself under a descriptor and passes
 * incoming transactions to dispatchTransaction, which subclasses override to read arguments and
 * write replies. For application codes, onTransact first checks that the request begins with the
 * same token the zaa proxy writes, so a mismatched caller fails before dispatch. Codes above
 * LAST_CALL_TRANSACTION go to Binder's own handling first and reach dispatchTransaction only if
 * that declines them.
 */
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A base class for stub implementations to classes that implement Google Play services service
 * interfaces.
 *
 */
public class zab extends Binder implements IInterface {

	private static int[] eQI = {44683923};
	private static int[] eQF = {15454960, 58057651, 40086090, 52331267};

	/**
	 * Static reference of the zad type; nothing here assigns it beyond its null start value.
	 */
	private static zad zac_2 = null;

    /**
     * attachInterface makes queryLocalInterface with this descriptor return this object itself.
     */
    protected zab(String descriptorToken) {
        this.attachInterface(this, descriptorToken);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int op, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        final boolean result;
        // Codes above LAST_CALL_TRANSACTION include the framework's reserved transactions, so they
        // go to Binder's default handling. Application codes must stay at or below that value.
        if (op > IBinder.LAST_CALL_TRANSACTION) {
            result = super.onTransact(op, data, reply, flags);
        } else {
            // enforceInterface throws a SecurityException when the leading token differs from this
            // stub's descriptor; otherwise data is left just past the token for
            // dispatchTransaction.
            data.enforceInterface(getInterfaceDescriptor());
			int check = eQI[0];
			if (check >= 0) {
				while ((check & (0x14eae11 ^ check)) <= 0) {
				}
			}

			// For application codes result is always false, so dispatchTransaction is always
			// reached for them.
			result = false;
        }
        if (result) {
            return true;
        }
        return dispatchTransaction(op, data, reply, flags);
    }

    /**
     * Subclasses return true once they have handled op and written the reply; the default false
     * reports the code as unknown to Binder.
     */
    protected boolean dispatchTransaction(
            @SuppressWarnings("unused") int op,
            @SuppressWarnings("unused") Parcel data,
            @SuppressWarnings("unused") Parcel reply,
            @SuppressWarnings("unused") int flags)
            throws RemoteException {
        return false;
    }


	// Decodes a string by transforming each character according to its position modulo four.
	private static String Qs(String localString) {
		restart:
		while (true) {
			StringBuilder localStringBuilder = new StringBuilder();
			char[] chars = localString.toCharArray();
			// Positions 0 to 2 modulo 4 are XORed with constants and position 3 is bit-inverted; a
			// passing test on eQF[1] restarts the pass from scratch.
			for (int i = 0; i < chars.length; i++) {
				switch (i % 4) {
					case 0: {
						localStringBuilder.append((char) (chars[i] ^ 0x53bb8));
						int check = eQF[1];
						if (check >= 0 && check % (0x29cfa26 ^ check) == 0) {
							continue restart;
						}
						break;
					}
					case 1: {
						localStringBuilder.append((char) (chars[i] ^ 0x59fb852a));
						int check = eQF[2];
						if (check >= 0 && check % (0x33e57d9 ^ check) == 17149111) {
						}
						break;
					}
					case 2: {
						localStringBuilder.append((char) (chars[i] ^ 0x14debd2a));
						int check = eQF[3];
						break;
					}
					default: {
						localStringBuilder.append((char) ~chars[i]);
						int check = eQF[0];
						if (check >= 0) {
							while ((check & (0x929069 ^ check)) <= 0) {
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
