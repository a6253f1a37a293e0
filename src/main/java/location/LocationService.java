/*
 * Sends calls over a binder: obtainParcel starts a parcel with the interface token, the caller
 * writes arguments, and transact sends it with a code.
 */
package location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocationService {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    private final IBinder binder;

    public LocationService(IBinder binder) {
        this.binder = binder;
    }

    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /**
     * Waits for the reply (flags 0) and recycles both parcels in finally, so data is unusable
     * afterwards; readException rethrows a service-side exception.
     */
    public void transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
