/*
 * Sends advertising-id requests over a Binder. Each public call builds a request parcel that
 * starts with the service's interface token, passes it to transactAndReadException with a fixed
 * transaction code, and reads a typed result from the reply. transactAndReadException always
 * recycles the request parcel, and the caller recycles the reply after reading it.
 */
package app.adid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy implements AdvertisingIdService, IInterface {
    public final IBinder binder;

    public AdvertisingIdServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    /**
     * Every request starts with this interface token, ahead of any arguments.
     */
    public final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return obtain;
    }

    /**
     * Uses transaction code 2. The flag travels as an int (1 for true, 0 for false), and any
     * nonzero int in the reply reads back as true.
     */
    public final boolean setLimitAdTracking(boolean isAdTrackingLimited) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        int i = z4.a_2.a;
        newRequestParcel.writeInt(isAdTrackingLimited ? 1 : 0);
        Parcel transactAndReadException = transactAndReadException(2, newRequestParcel);
        boolean z = transactAndReadException.readInt() != 0;
        transactAndReadException.recycle();
        return z;
    }

    public IBinder asBinder() {
        return this.binder;
    }

    /**
     * Makes a blocking call (flags 0), then calls readException so an exception raised by the
     * service is rethrown here before any result is read. On a RuntimeException the reply is
     * recycled before rethrowing; on success the reply is returned open and the caller must
     * recycle it.
     */
    public final Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(code, data, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final boolean isLimitAdTracking() throws RemoteException {
        // Uses code 6 with no arguments; the reply holds a single int, and nonzero means tracking
        // is limited.
        Parcel transactAndReadException = transactAndReadException(6, newRequestParcel());
        int i = z4.a_2.a;
        boolean z = transactAndReadException.readInt() != 0;
        transactAndReadException.recycle();
        return z;
    }

    public final String getId() throws RemoteException {
        // Uses code 1; the reply holds the id as a string, which may be null.
        Parcel transactAndReadException = transactAndReadException(1, newRequestParcel());
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }
}
