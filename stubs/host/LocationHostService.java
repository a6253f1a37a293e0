// Stand-in for the Play services location service (a host, not rebuilt): a Binder that reads each
// registration it is sent, keeps what it read, and answers the registration's callback with a status.
package host;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

public final class LocationHostService extends Binder {
    public int status;
    public int lastCode;
    public String lastTag;
    public LocationRequest lastRequest;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(location.LocationService.DESCRIPTOR);
        IBinder callback;
        if (code == 88) {
            data.readInt();
            data.readInt();
            data.readStrongBinder();
            data.readStrongBinder();
            data.readStrongBinder();
            lastTag = data.readString();
            lastRequest = readRequest(data);
            callback = data.readStrongBinder();
        } else if (code == 59) {
            data.readInt();
            data.readInt();
            data.readInt();
            lastRequest = readRequest(data);
            data.readString();
            data.readBoolean();
            data.readBoolean();
            data.readBoolean();
            data.readBoolean();
            data.readLong();
            data.readStrongBinder();
            data.readStrongBinder();
            data.readStrongBinder();
            callback = data.readStrongBinder();
            lastTag = data.readString();
        } else {
            return super.onTransact(code, data, reply, flags);
        }
        lastCode = code;
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInt(status);
            callback.transact(FIRST_CALL_TRANSACTION, answer, null, FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        reply.writeNoException();
        return true;
    }

    private static LocationRequest readRequest(Parcel data) {
        return data.readInt() == 0 ? null : LocationRequest.CREATOR.createFromParcel(data);
    }
}
