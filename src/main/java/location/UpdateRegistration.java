/*
 * Packs a location-update registration into a parcel: an operation code, the internal request,
 * listener and receiver binders, the listener transport, the completion binder and a tag.
 */
package location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class UpdateRegistration implements Parcelable {
    private final int operation;
    private final InternalRequest request;
    private final IBinder listener;
    private final ListenerTransport transport;
    private final IBinder receiver;
    private final CompletionCallback completion;
    private final String tag;

    public UpdateRegistration(int operation, InternalRequest request, IBinder listener, ListenerTransport transport,
            IBinder receiver, CompletionCallback completion, String tag) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.transport = transport;
        this.receiver = receiver;
        this.completion = completion;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(operation);
        // Only the request carries a presence flag; the binder fields and the tag go through
        // Parcel's own writers, which accept null.
        Parcels.writeParcelable(dest, request);
        dest.writeStrongBinder(listener);
        dest.writeStrongBinder(transport);
        dest.writeStrongBinder(receiver);
        // completion is a ResultCallback binder, so the service settles the caller's
        // CompletionSource by transacting a status int to it.
        dest.writeStrongBinder(completion);
        dest.writeString(tag);
    }
}
