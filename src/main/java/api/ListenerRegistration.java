/*
 * A marker interface with no methods for a listener registration.
 */
package api;

public interface ListenerRegistration {
}
