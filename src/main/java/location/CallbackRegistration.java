/*
 * Packs a callback registration into a parcel for the location service: a type code, the previous
 * and current listener transports, a receiver binder and a tag.
 */
package location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class CallbackRegistration implements Parcelable {
    private final int type;
    private final ListenerTransport previous;
    private final ListenerTransport transport;
    private final IBinder receiver;
    private final String tag;

    public CallbackRegistration(int type, ListenerTransport previous, ListenerTransport transport, IBinder receiver, String tag) {
        this.type = type;
        this.previous = previous;
        this.transport = transport;
        this.receiver = receiver;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel fields carry no names, so the reader must take them back in this same order;
        // reordering these writes breaks decoding.
        dest.writeInt(type);
        dest.writeStrongBinder(previous);
        dest.writeStrongBinder(transport);
        dest.writeStrongBinder(receiver);
        dest.writeString(tag);
    }
}
