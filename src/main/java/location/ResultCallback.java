/*
 * A binder that the location service calls back with a status to settle one CompletionSource.
 */
package location;

import android.os.Binder;
import android.os.Parcel;

/**
 * The service transacts a status to this binder: 0 completes the source with the result, any
 * other status fails it.
 */
public class ResultCallback extends Binder {
    private final Object result;
    private final tasks.CompletionSource source;

    public ResultCallback(Object result, tasks.CompletionSource source) {
        this.result = result;
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Status 5, for example, fails the source with Location request failed with status 5; the
        // transaction code plays no part.
        int status = data.readInt();
        if (status == 0) {
            source.setResult(result);
        } else {
            source.setException(new Exception("Location request failed with status " + status));
        }
        return true;
    }
}
