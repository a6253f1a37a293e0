/*
 * A single call that requests location updates through a client, taking the completion source as a
 * plain Object.
 */
package api;

public interface RemoteOperation {
    void requestLocationUpdates(com.google.android.gms.common.internal.a client, Object completionSource);
}
