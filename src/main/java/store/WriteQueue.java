/*
 * Has one operation, flush, which tests reach through the helper.
 */
package store;

public interface WriteQueue {
    void flush();
}
