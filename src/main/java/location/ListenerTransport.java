/*
 * A binder standing for one listener; its holder starts as the UpdatesListener's and can be
 * swapped under the object's lock.
 */
package location;

import android.os.Binder;

public final class ListenerTransport extends Binder {
    private api.HeldListener holder;

    public ListenerTransport(UpdatesListener listener) {
        holder = listener.getHolder();
    }

    public synchronized void setHolder(api.HeldListener holder) {
        this.holder = holder;
    }
}
