/*
 * Throws NullPointerException naming the parameter, as in Parameter f must not be null.
 */
package lang;

public final class Nulls {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }
}
