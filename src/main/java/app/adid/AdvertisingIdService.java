/*
 * Declares binder calls that read the advertising id and read or change its limit-ad-tracking
 * flag.
 */
package app.adid;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;
    boolean isLimitAdTracking() throws RemoteException;
    boolean setLimitAdTracking(boolean limitTracking) throws RemoteException;
}
