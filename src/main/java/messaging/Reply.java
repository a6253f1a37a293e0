/*
 * Takes one reply object to dispatch.
 */
package messaging;

public interface Reply {
    void dispatch(Object reply);
}
