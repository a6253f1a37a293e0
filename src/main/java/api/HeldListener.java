/*
 * Wraps a listener and its type name in a ListenerKey, which compares listeners by identity.
 */
package api;

public final class HeldListener {
    public final ListenerKey key;

    public HeldListener(Object listener, String listenerType) {
        key = new ListenerKey(listener, listenerType);
    }
}
