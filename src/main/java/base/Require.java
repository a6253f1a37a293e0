/*
 * Returns its argument unchanged, or throws a NullPointerException with no message for null.
 */
package base;

public final class Require {
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
