/*
 * A completion binder that completes its source with a null result.
 */
package location;

public final class CompletionCallback extends ResultCallback {
    public CompletionCallback(tasks.CompletionSource source, ListenerTransport transport) {
        super(null, source);
    }
}
