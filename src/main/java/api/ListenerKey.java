/*
 * Keys a listener by object identity plus type name, so two distinct listener objects stay
 * separate even when their own equals calls them equal.
 */
package api;

/**
 * Equal when it names the same listener object under the same listener type.
 */
public final class ListenerKey {
    public final Object listener;
    public final String listenerType;

    public ListenerKey(Object listener, String listenerType) {
        this.listener = listener;
        this.listenerType = listenerType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ListenerKey)) {
            return false;
        }
        ListenerKey other = (ListenerKey) o;
        // listenerType must be non-null here and in hashCode, or both throw NullPointerException.
        return listener == other.listener && listenerType.equals(other.listenerType);
    }

    @Override
    public int hashCode() {
        // The identity hash matches the == test in equals, so equal keys always hash alike.
        return System.identityHashCode(listener) * 31 + listenerType.hashCode();
    }
}
